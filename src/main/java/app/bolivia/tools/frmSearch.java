package app.bolivia.tools;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Calendar;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import jc.bolivia.schedule.Appointment;

/**
 * Cuadro de dialogo para buscar citas por titulo, descripcion y rango de fechas
 */
@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
public class frmSearch extends JDialog {

	/**
	 * Texto a buscar en el titulo y en la descripcion
	 */
	JTextField titleField = new JTextField(20);
	JTextField descriptionField = new JTextField(20);

	/**
	 * Primer y ultimo dia de la busqueda
	 */
	DatePanel startDate = new DatePanel();
	DatePanel endDate = new DatePanel();

	/**
	 * Boton Buscar
	 */
	JButton searchButton = new JButton("Buscar");

	/**
	 * Citas encontradas
	 */
	JList resultList = new JList();

	/**
	 * Agenda semanal que se mueve a la cita elegida
	 */
	private CalendarPanel weekView;

	/**
	 * Constructor que recibe frame padre y modalidad
	 * @param parent Frame padre
	 * @param modal modalidad
	 */
	public frmSearch(java.awt.Frame parent, boolean modal) {

		super(parent, true);

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setResizable(false);
		getContentPane().setLayout(new GridBagLayout());

		FormRows.add(getContentPane(), new String[] { "Título:", "Descripción:", "Desde:", "Hasta:" },
				new JComponent[] { titleField, descriptionField, startDate, endDate });
		startDate.setDate(new java.util.Date());
		endDate.setDate(new java.util.Date());
		searchButton.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/find.png"))); // NOI18N
		searchButton.addActionListener(new SearchActionListener(this));
		FormRows.addButtons(getContentPane(), 4, searchButton);

		resultList.setModel(new SearchListModel(this));
		resultList.addMouseListener(new SearchClickHandler(this));
		JScrollPane resultScroll = new JScrollPane(resultList);
		resultScroll.setPreferredSize(new Dimension(400, 200));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.insets = new Insets(2, 2, 2, 2);
		getContentPane().add(resultScroll, gridBagConstraints);

		pack();
		setIconImage(new ImageIcon(getClass().getResource("/jc/bolivia/images/mse.png")).getImage());
		setTitle("Buscar citas");
		setLocationRelativeTo(null);
	}

	/**
	 * Establece la agenda semanal que se mueve a la cita elegida
	 * @param weekView agenda semanal
	 */
	public final void setWeekView(CalendarPanel weekView) {
		this.weekView = weekView;
	}

	/**
	 * Busca las citas y las muestra en la lista
	 * @param dialog cuadro de dialogo
	 * @param event evento del boton Buscar
	 */
	static void handleAction(frmSearch dialog, ActionEvent event) {
		dialog.resultList.setModel(Appointment.findAppointments(dialog.titleField.getText(),
				dialog.descriptionField.getText(), dialog.startDate.getDate(), dialog.endDate.getDate()));
	}

	/**
	 * Mueve la agenda semanal a la fecha de la cita elegida
	 * @param dialog cuadro de dialogo
	 * @param event evento del click en la lista
	 */
	static void handleResultClick(frmSearch dialog, MouseEvent event) {
		if (dialog.weekView != null && dialog.resultList.getSelectedValue() instanceof Appointment) {
			Appointment appointment = (Appointment) dialog.resultList.getSelectedValue();
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(appointment.getStartDate());
			dialog.weekView.setSelectedDate(appointment.getStartDate());
			dialog.weekView.dayGridPanel.eventPanel.highlightDay(calendar.get(Calendar.DAY_OF_WEEK));
			dialog.weekView.refresh();
		}
	}

	/**
	 * Entrada estática al programa
	 * @param args argumentos (cero en este caso)
	 */
	public static void main(String args[]) {
		EventQueue.invokeLater(new SearchLauncher());
	}
}
