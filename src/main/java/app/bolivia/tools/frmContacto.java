package app.bolivia.tools;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import jc.bolivia.database.Database;
import jc.bolivia.schedule.Contact;
import jclist.jcList;

/**
 * Cuadro de dialogo principal para gestión de contactos
 */
@SuppressWarnings("serial")
public class frmContacto extends JDialog {
	
	/**
	 * Modelo para lista de contactos
	 */
	DefaultListModel<Contact> contactModel = new DefaultListModel<Contact>();
	
	/**
	 * Datos de un contacto
	 */
	private Contact contact = new Contact();
	
	/**
	 * Lista de contactos
	 */
	jcList contactList;

	/**
	 * Caja de texto para busqueda
	 */
	JTextField searchField;
	
	/**
	 * Boton Buscar
	 */
	private JButton searchButton;
	
	/**
	 * Barra de menus
	 */
	private JMenuBar menuBar;
	
	/**
	 * Panel de busqueda
	 */
	private JPanel searchPanel;
	
	/**
	 * Scrollpane de lista
	 */
	private JScrollPane listScroll;

	/**
	 * Menu de detalles
	 */
	private JMenu detailsMenu;
	
	/**
	 * Menu de editar
	 */
	private JMenu editMenu;
	
	/**
	 * Menu de eliminar
	 */
	private JMenu deleteMenu;
	
	/**
	 * Menu de ver todos
	 */
	private JMenu viewAllMenu;

	/**
	 * Constructor que recibe frame padre y modalidad
	 * @param parent Frame padre
	 * @param modal modalidad
	 */
	public frmContacto(java.awt.Frame parent, boolean modal) {

		super(parent, true);

		listScroll = new JScrollPane();
		contactList = new jcList();
		searchPanel = new JPanel();
		searchButton = new JButton();
		searchField = new JTextField();
		menuBar = new JMenuBar();
		viewAllMenu = new JMenu();
		deleteMenu = new JMenu();
		editMenu = new JMenu();
		detailsMenu = new JMenu();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setResizable(false);
		getContentPane().setLayout(new GridBagLayout());

		contactList.setModel( new PlaceholderListModel(this) );
		contactList.setColorNoSeleccionado(new Color(0, 0, 0));
		contactList.setColorSeleccionado(new Color(255, 0, 0));
		contactList.setFont(new Font("Tahoma", 1, 18)); // NOI18N
		contactList.setIconoNoSeleccionado(new ImageIcon(
				getClass()
						.getResource("/jc/bolivia/images/user24.png"))); // NOI18N
		listScroll.setViewportView(contactList);

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(2, 2, 2, 2);
		getContentPane().add(listScroll, gridBagConstraints);

		searchPanel.setBorder(BorderFactory.createEtchedBorder());
		searchPanel.setLayout(new GridBagLayout());

		searchButton.setIcon(new ImageIcon(
				getClass()
						.getResource("/jc/bolivia/images/find.png"))); // NOI18N
		searchButton.setText("Buscar");
		searchButton.addActionListener(new ContactSearchListener(this));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		searchPanel.add(searchButton, gridBagConstraints);

		searchField.setPreferredSize(new Dimension(200, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		searchPanel.add(searchField, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(2, 2, 2, 2);
		getContentPane().add(searchPanel, gridBagConstraints);

		viewAllMenu.setIcon(new ImageIcon(getClass()
				.getResource("/jc/bolivia/images/all_users.png"))); // NOI18N
		viewAllMenu.setText("Ver todos");
		viewAllMenu.addMouseListener(new ViewAllMenuListener(this));
		menuBar.add( viewAllMenu );
		
		deleteMenu.setIcon(new ImageIcon(getClass()
				.getResource("/jc/bolivia/images/del_user.png"))); // NOI18N
		deleteMenu.setText("Eliminar");
		deleteMenu.addMouseListener(new DeleteMenuListener(this));
		menuBar.add( deleteMenu );
		
		editMenu.setIcon(new ImageIcon(getClass()
				.getResource("/jc/bolivia/images/edit_user.png"))); // NOI18N
		editMenu.setText("Editar");
		editMenu.addMouseListener(new EditMenuListener(this));
		menuBar.add( editMenu );

		detailsMenu.setIcon(new ImageIcon(getClass()
				.getResource("/jc/bolivia/images/card.png"))); // NOI18N
		detailsMenu.setText("Detalles");
		detailsMenu.addMouseListener(new DetailsMenuListener(this));
		menuBar.add( detailsMenu );
		
		setJMenuBar(menuBar);

		pack();
		setIconImage(new ImageIcon(getClass().getResource("/jc/bolivia/images/mse.png")).getImage());
		setTitle("Contactos");
		setLocationRelativeTo(null);
		
		contactModel.clear();
		contactModel = Contact.searchContacts("");
		contactList.setModel(contactModel);
		
	}
	
	/**
	 * Recarga la lista de contactos
	 */
	final void reload() {
		contactModel.clear();
		contactModel = Contact.searchContacts("");
		contactList.setModel(contactModel);
	}
	
	/**
	 * Abre el diálogo de propiedades
	 * @param mode modo Editar/Ver
	 */
	final void openEditor( String mode ) {

        Contact selectedContact;
        int selectedIndex = contactList.getSelectedIndex();
        if ( selectedIndex != -1) {
            selectedContact = contactModel.getElementAt(selectedIndex);

            frmEditorContacto dialog = new frmEditorContacto(null, true);
            dialog.loadContact( selectedContact, mode );
            dialog.pack();
            dialog.setVisible(true);
        } else {
        	JOptionPane.showMessageDialog( null, "Ningún contacto seleccionado" );
        }
	}

	/**
	 * Entrada estática al programa
	 * @param args argumentos (cero en este caso)
	 */
    public static void main(String args[]) {

        EventQueue.invokeLater(new ContactoLauncher());
    }

	/**
	 * Busca los contactos que coinciden con el texto de busqueda
	 * @param evt evento del boton Buscar
	 */
	void searchButtonActionPerformed(ActionEvent evt) {
		contactModel.clear();
		contactModel = Contact.searchContacts(searchField.getText());
		contactList.setModel(contactModel);
	}

	/**
	 * Muestra todos los contactos
	 * @param evt evento del menu Ver todos
	 */
	void viewAllMenuMouseClicked(MouseEvent evt) {
		reload();
	}

	/**
	 * Elimina el contacto seleccionado previa confirmacion
	 * @param evt evento del menu Eliminar
	 */
	void deleteMenuMouseClicked(MouseEvent evt) {
		int selectedIndex = contactList.getSelectedIndex();
		if ( selectedIndex != -1 ) {
			if ( JOptionPane.showConfirmDialog( null,
					"Esto eliminara un contacto definitivamente. \n Esta acción no se puede deshacer",
					"Atención", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE ) == JOptionPane.YES_OPTION ) {
				Contact selectedContact = contactModel.getElementAt(selectedIndex);
				String id = selectedContact.getContactId();
				Database database = new Database();
				database.delete( "contacto", " id=? ", id );
				reload();
			}
		} else {
			JOptionPane.showMessageDialog( null, "Ningún contacto seleccionado" );
		}
	}

	/**
	 * Abre el contacto seleccionado para editarlo
	 * @param evt evento del menu Editar
	 */
	void editMenuMouseClicked(MouseEvent evt) {
		openEditor("Editar");
	}

	/**
	 * Muestra los detalles del contacto seleccionado
	 * @param evt evento del menu Detalles
	 */
	void detailsMenuMouseClicked(MouseEvent evt) {
		openEditor("Ver");
	}
}
