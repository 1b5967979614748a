/*
 * Builds a modal about dialog of two rows: a white main panel with a picture, a logo, an author
 * line and a scrolling read-only license text, and below it a footer with two labels and an Accept
 * button. Behaviour sits in listeners that receive the dialog: AcceptButtonListener disposes it,
 * and LinkClickListener tries to open a fixed web address in the system browser, falling back to a
 * message box. main hands AboutLauncher to the event queue, and AboutLauncher builds the dialog
 * with a fresh JFrame parent and shows it.
 */
package app.bolivia.tools;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

/**
 * Cuadro de dialogo de <i>Información del Programador y/o Créditos</i>
 */
public class frmAcercade extends JDialog {

	/**
	 * Boton Aceptar (cerrar dialogo)
	 */
	private JButton acceptButton;

	/**
	 * Picture de programador
	 */
	private JLabel picture;

	/**
	 * Logo del programa
	 */
	private JLabel logo;

	/**
	 * Nombre del progrmador
	 */
	private JLabel programLabel;

	/**
	 * Etiqueta de sugerencia
	 */
	private JLabel suggestionLabel;

	/**
	 * Panel que contiene la licencia
	 */
	private JPanel mainPanel;

	/**
	 * Panel de texto de licencia
	 */
	private JPanel licensePanel;

	/**
	 * Panel inferior, que contiene el botón de Aceptar
	 */
	private JPanel footerPanel;

	/**
	 * Scroll de licencia
	 */
	private JScrollPane licenseScroll;

	/**
	 * Area de texto de licencia
	 */
	private JTextArea licenseText;

	/**
	 * Enlace web de programador
	 */
	private JLabel linkLabel;

	/**
	 * Constructor que recibe frame padre y modalidad
	 * @param parent Frame padre
	 * @param modal modalidad
	 */
	public frmAcercade(java.awt.Frame parent, boolean modal) {

		// Always passes true, so the dialog is modal whatever the modal argument says, and
		// setVisible(true) blocks its caller until the dialog closes.
		super(parent, true);

		footerPanel = new JPanel();
		acceptButton = new JButton();
		linkLabel = new JLabel();
		suggestionLabel = new JLabel();
		mainPanel = new JPanel();
		picture = new JLabel();
		logo = new JLabel();
		programLabel = new JLabel();
		licensePanel = new JPanel();
		licenseScroll = new JScrollPane();
		licenseText = new JTextArea();

		// Closing the window releases the dialog the same way the Accept button's dispose call
		// does.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		// Cleared here and set to the real icon after pack.
		setIconImage(null);
		setResizable(false);
		getContentPane().setLayout(new GridBagLayout());

		// Width 500 matches mainPanel's preferred width, so the two rows of the content grid line
		// up.
		footerPanel.setPreferredSize(new Dimension(500, 60));

		acceptButton
				.setIcon(new ImageIcon(
						getClass()
								.getResource("/jc/bolivia/images/user24.png"))); // NOI18N
		acceptButton.setText("Aceptar");
		acceptButton.addActionListener(new AcceptButtonListener(this));

		linkLabel.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		linkLabel.setForeground(new Color(0, 102, 255));
		linkLabel.setText("http://freelance.example");
		linkLabel.addMouseListener(new LinkClickListener(this));

		suggestionLabel.setText("¿Sugerencias y/o Comentarios?");
		javax.swing.GroupLayout footerPanelLayout = new javax.swing.GroupLayout(
				footerPanel);
		footerPanel.setLayout(footerPanelLayout);
		// Horizontally, the two labels share a left column; a gap preferring 204 but growable to
		// Short.MAX_VALUE pushes the button, fixed at 106 wide, to the right edge.
		footerPanelLayout
				.setHorizontalGroup(footerPanelLayout
						.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(
								javax.swing.GroupLayout.Alignment.TRAILING,
								footerPanelLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												footerPanelLayout
														.createParallelGroup(
																javax.swing.GroupLayout.Alignment.LEADING)
														.addComponent(linkLabel)
														.addComponent(
																suggestionLabel))
										.addPreferredGap(
												javax.swing.LayoutStyle.ComponentPlacement.RELATED,
												204, Short.MAX_VALUE)
										.addComponent(acceptButton,
												javax.swing.GroupLayout.PREFERRED_SIZE, 106,
												javax.swing.GroupLayout.PREFERRED_SIZE)
										.addContainerGap()));
		// Vertically, the suggestion label sits above the link with a flexible gap of 10, while
		// the button prefers 38 high and may stretch to fill the row.
		footerPanelLayout
				.setVerticalGroup(footerPanelLayout
						.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(
								javax.swing.GroupLayout.Alignment.TRAILING,
								footerPanelLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												footerPanelLayout
														.createParallelGroup(
																javax.swing.GroupLayout.Alignment.TRAILING)
														.addGroup(
																footerPanelLayout
																		.createSequentialGroup()
																		.addComponent(
																				suggestionLabel)
																		.addPreferredGap(
																				javax.swing.LayoutStyle.ComponentPlacement.RELATED,
																				10,
																				Short.MAX_VALUE)
																		.addComponent(linkLabel))
														.addComponent(
																acceptButton,
																javax.swing.GroupLayout.DEFAULT_SIZE,
																38,
																Short.MAX_VALUE))
										.addContainerGap()));

		// The content pane grid holds mainPanel at row 0 and the footer at row 1.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		getContentPane().add(footerPanel, gridBagConstraints);

		mainPanel.setBackground(new Color(255, 255, 255));
		mainPanel.setPreferredSize(new Dimension(500, 250));
		mainPanel.setLayout(new GridBagLayout());

		// gridheight 3 lets the picture span column 0 beside the logo, the author line and the
		// license panel, which fill rows 0 to 2 of column 1.
		picture.setIcon(new ImageIcon(getClass()
				.getResource("/jc/bolivia/images/qp.png"))); // NOI18N
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridheight = 3;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		mainPanel.add(picture, gridBagConstraints);

		logo.setFont(new Font("Arial Black", 1, 48)); // NOI18N
		logo.setIcon(new ImageIcon(getClass()
				.getResource("/jc/bolivia/images/qhipu2.png"))); // NOI18N
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		mainPanel.add(logo, gridBagConstraints);

		programLabel.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		programLabel
				.setText("Programado por Luis Rojas Bolivia 2012");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		mainPanel.add(programLabel, gridBagConstraints);

		// The fixed 280x120 preferred size bounds the license area; the scroll pane inside fills
		// it, because of fill BOTH and weights of 1.0, keeping 3-pixel side insets.
		licensePanel.setBackground(new Color(255, 255, 255));
		licensePanel.setBorder(BorderFactory.createTitledBorder(null,
				"   Licencia   ", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 11),
				new Color(0, 102, 255))); // NOI18N
		licensePanel.setPreferredSize(new Dimension(280, 120));
		licensePanel.setLayout(new GridBagLayout());

		// With no horizontal bar, the text depends on its embedded line breaks to stay within the
		// viewport width.
		licenseScroll.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		// 20 columns by 5 rows sets the text area's preferred size; the longer license text is
		// reached by vertical scrolling.
		licenseText.setColumns(20);
		licenseText.setEditable(false);
		licenseText.setFont(new Font("Tahoma", 0, 12)); // NOI18N
		licenseText.setRows(5);
		licenseText
				.setText("Este programa es FREEWARE, usted \npuede redistribuirlo y/o utilizarlo libremente \nbajo los terminos del PirateRight, osea, \nNO modifiques el código, NO lo vendas ni\ntrates de sacar beneficio propio o \nte parto ahí donde la espalda pierde \nsu sacrosanto y pulcro nombre. \n\nEnjoy!!!\n\nAtte. Luis Rojas");
		// Shows the default arrow instead of a text caret, matching the non-editable area.
		licenseText.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		licenseScroll.setViewportView(licenseText);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(0, 3, 0, 3);
		licensePanel.add(licenseScroll, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		mainPanel.add(licensePanel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		getContentPane().add(mainPanel, gridBagConstraints);

		// pack sizes the dialog from the preferred sizes set above, so it must follow every add;
		// setLocationRelativeTo(null) then centres that packed size on the screen.
		pack();
		setIconImage(new ImageIcon(getClass().getResource("/jc/bolivia/images/mse.png")).getImage());
		// The hand cursor marks the link label as clickable, pairing with its LinkClickListener.
		linkLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		setLocationRelativeTo(null);
		setTitle( "Acerca de..." );
	}

	/**
	 * Entrada estática al programa
	 * @param args argumentos (cero en este caso)
	 */
	public static void main(String args[]) {

		// Swing components are built on the event dispatch thread by queuing the launcher, so main
		// returns at once.
		EventQueue.invokeLater(new AboutLauncher());
	}
}
