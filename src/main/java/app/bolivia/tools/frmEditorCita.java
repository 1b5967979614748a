package app.bolivia.tools;

import java.awt.EventQueue;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import jc.bolivia.storage.AgendaDatabase;

/**
 * Cuadro de dialogo para crear o editar una cita
 */
@SuppressWarnings("serial")
public class frmEditorCita extends JDialog {

	/**
	 * Fecha de la cita
	 */
	public DatePanel datePicker = new DatePanel();

	/**
	 * Hora (06 a 23) y minuto de la cita
	 */
	JComboBox<String> hourCombo = new JComboBox<String>();
	JComboBox<String> minuteCombo = new JComboBox<String>();

	/**
	 * Titulo y tipo de la cita
	 */
	JTextField titleField = new JTextField(24);
	JTextField typeField = new JTextField(24);

	/**
	 * Importancia y estado, que definen los colores de la cita en la agenda
	 */
	JComboBox<String> importanceCombo = new JComboBox<String>(
			new String[] { "Muy importante", "Importante", "Poco importante", "Indiferente" });
	JComboBox<String> stateCombo = new JComboBox<String>(new String[] { "Pendiente", "Atendida" });

	/**
	 * Descripcion, con emoticonos como {love}
	 */
	JTextArea descriptionArea = new JTextArea(5, 24);

	/**
	 * Botones Guardar y Cancelar
	 */
	JButton saveButton = new JButton("Guardar");
	JButton cancelButton = new JButton("Cancelar");

	/**
	 * 1 nueva cita, 2 editar la cita appointmentId
	 */
	private int mode = 1;
	private String appointmentId;

	/**
	 * Agenda semanal que se actualiza al guardar
	 */
	private CalendarPanel weekView;

	/**
	 * Constructor que recibe frame padre y modalidad
	 * @param parent Frame padre
	 * @param modal modalidad
	 */
	public frmEditorCita(java.awt.Frame parent, boolean modal) {

		super(parent, true);

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setResizable(false);
		getContentPane().setLayout(new GridBagLayout());

		for (int h = 6; h < 24; h++) {
			hourCombo.addItem((h < 10) ? "0" + h : "" + h);
		}
		for (int m = 0; m < 60; m++) {
			minuteCombo.addItem((m < 10) ? "0" + m : "" + m);
		}
		JPanel timePanel = new JPanel();
		timePanel.add(hourCombo);
		timePanel.add(new JLabel(":"));
		timePanel.add(minuteCombo);
		descriptionArea.setLineWrap(true);
		descriptionArea.setWrapStyleWord(true);

		saveButton.addActionListener(new CitaSaveListener(this));
		cancelButton.addActionListener(new CitaCancelListener(this));
		FormRows.add(getContentPane(),
				new String[] { "Fecha:", "Hora:", "Título:", "Tipo:", "Importancia:", "Estado:", "Descripción:" },
				new JComponent[] { datePicker, timePanel, titleField, typeField, importanceCombo, stateCombo,
						new JScrollPane(descriptionArea) });
		FormRows.addButtons(getContentPane(), 7, saveButton, cancelButton);

		datePicker.setDate(new java.util.Date());
		pack();
		setIconImage(new ImageIcon(getClass().getResource("/jc/bolivia/images/mse.png")).getImage());
		setTitle("Nueva cita");
		setLocationRelativeTo(null);
	}

	/**
	 * Establece la agenda semanal que se actualiza al guardar
	 * @param weekView agenda semanal
	 */
	public final void setWeekView(CalendarPanel weekView) {
		this.weekView = weekView;
	}

	/**
	 * Prepara el dialogo: 1 para una cita nueva, 2 para editar la cita guardada con ese id
	 * @param mode modo
	 * @param id id de la cita (modo 2)
	 */
	public final void init(int mode, String id) {
		this.mode = mode;
		this.appointmentId = id;
		if (mode != 2) {
			return;
		}
		String[] values = new AgendaDatabase().loadAppointment(id);
		if (values == null) {
			return;
		}
		try {
			datePicker.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(values[0]));
		} catch (ParseException ex) {
			System.err.println(ex.getMessage());
		}
		hourCombo.setSelectedItem(values[0].substring(11, 13));
		minuteCombo.setSelectedItem(values[0].substring(14, 16));
		titleField.setText(values[1]);
		typeField.setText(values[2]);
		descriptionArea.setText(values[3]);
		importanceCombo.setSelectedItem(values[4]);
		stateCombo.setSelectedItem(values[5]);
		setTitle("Editar cita");
	}

	/**
	 * Guarda la cita (nueva o editada), actualiza la agenda semanal y cierra el dialogo
	 * @param dialog cuadro de dialogo
	 * @param event evento del boton Guardar
	 */
	static void handleSave(frmEditorCita dialog, ActionEvent event) {
		String date = new SimpleDateFormat("yyyy-MM-dd").format(dialog.datePicker.getDate()) + " "
				+ dialog.hourCombo.getSelectedItem() + ":" + dialog.minuteCombo.getSelectedItem();
		new AgendaDatabase().saveAppointment((dialog.mode == 2) ? dialog.appointmentId : null, date,
				dialog.titleField.getText(), dialog.typeField.getText(), dialog.descriptionArea.getText(),
				(String) dialog.importanceCombo.getSelectedItem(), (String) dialog.stateCombo.getSelectedItem());
		if (dialog.weekView != null) {
			dialog.weekView.refresh();
		}
		dialog.dispose();
	}

	/**
	 * Cierra el dialogo sin guardar
	 * @param dialog cuadro de dialogo
	 * @param event evento del boton Cancelar
	 */
	static void handleCancel(frmEditorCita dialog, ActionEvent event) {
		dialog.dispose();
	}

	/**
	 * Entrada estática al programa
	 * @param args argumentos (cero en este caso)
	 */
	public static void main(String args[]) {
		EventQueue.invokeLater(new CitaEditorLauncher());
	}
}
