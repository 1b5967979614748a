package app.bolivia.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener para accion del boton Aceptar
 */
final class AcceptButtonListener implements ActionListener {
	
	/**
	 * Cuadro de dialogo a cerrar
	 */
	private frmAcercade dialog;
	
	/**
	 * Constructor que recibe el cuadro de dialogo
	 * @param dialog cuadro de dialogo a cerrar
	 */
	AcceptButtonListener(frmAcercade dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		dialog.dispose();
	}

}
