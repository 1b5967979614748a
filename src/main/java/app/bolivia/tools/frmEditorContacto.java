package app.bolivia.tools;

import java.awt.EventQueue;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

import jc.bolivia.schedule.Contact;

/**
 * Cuadro de dialogo para crear, editar o ver un contacto
 */
@SuppressWarnings("serial")
public class frmEditorContacto extends JDialog {

	/**
	 * Contacto cargado con loadContact; null para un contacto nuevo
	 */
	private Contact contact;

	/**
	 * Campos del contacto: nombre, email, direccion, celular y telefono
	 */
	JTextField nameField = new JTextField(24);
	JTextField emailField = new JTextField(24);
	JTextField addressField = new JTextField(24);
	JTextField mobileField = new JTextField(24);
	JTextField phoneField = new JTextField(24);
	private final JTextField[] fields = { nameField, emailField, addressField, mobileField, phoneField };

	/**
	 * Boton Guardar
	 */
	JButton saveButton = new JButton("Guardar");

	/**
	 * Boton Cancelar
	 */
	JButton cancelButton = new JButton("Cancelar");

	/**
	 * Constructor que recibe frame padre y modalidad
	 * @param parent Frame padre
	 * @param modal modalidad
	 */
	public frmEditorContacto(java.awt.Frame parent, boolean modal) {

		super(parent, true);

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setResizable(false);
		getContentPane().setLayout(new GridBagLayout());

		saveButton.addActionListener(new ContactoSaveListener(this));
		cancelButton.addActionListener(new ContactoCancelListener(this));
		FormRows.add(getContentPane(), new String[] { "Nombre:", "Email:", "Dirección:", "Celular:", "Teléfono:" }, fields);
		FormRows.addButtons(getContentPane(), 5, saveButton, cancelButton);

		pack();
		setIconImage(new ImageIcon(getClass().getResource("/jc/bolivia/images/mse.png")).getImage());
		setTitle("Contacto");
		setLocationRelativeTo(null);
	}

	/**
	 * Muestra un contacto para editarlo o solo verlo
	 * @param contact contacto
	 * @param mode "Editar" o "Ver"
	 */
	public final void loadContact(Contact contact, String mode) {
		this.contact = contact;
		String[] values = { contact.getName(), contact.getEmail(), contact.getAddress(), contact.getMobile(),
				contact.getPhone() };
		for (int i = 0; i < fields.length; i++) {
			fields[i].setText(values[i]);
			fields[i].setEditable(!mode.equals("Ver"));
		}
		saveButton.setEnabled(!mode.equals("Ver"));
		setTitle(mode + " contacto");
	}

	/**
	 * Guarda el contacto: uno nuevo con id generado, o los cambios del contacto cargado
	 * @param dialog cuadro de dialogo
	 * @param event evento del boton Guardar
	 */
	static void handleSave(frmEditorContacto dialog, ActionEvent event) {
		Contact edited = (dialog.contact == null) ? new Contact() : dialog.contact;
		edited.setName(dialog.nameField.getText());
		edited.setEmail(dialog.emailField.getText());
		edited.setAddress(dialog.addressField.getText());
		edited.setMobile(dialog.mobileField.getText());
		edited.setPhone(dialog.phoneField.getText());
		if (dialog.contact == null) {
			edited.setContactId("");
			edited.saveContact();
		} else {
			edited.updateContact();
		}
		dialog.dispose();
	}

	/**
	 * Cierra el dialogo sin guardar
	 * @param dialog cuadro de dialogo
	 * @param event evento del boton Cancelar
	 */
	static void handleCancel(frmEditorContacto dialog, ActionEvent event) {
		dialog.dispose();
	}

	/**
	 * Entrada estática al programa
	 * @param args argumentos (cero en este caso)
	 */
	public static void main(String args[]) {
		EventQueue.invokeLater(new ContactoEditorLauncher());
	}
}
