/*
 * Forwards each action event to the frmContacto given at construction, by calling its
 * searchButtonActionPerformed with the same event.
 */
package app.bolivia.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener del boton Buscar de frmContacto
 */
final class ContactSearchListener implements ActionListener {

	private frmContacto dialog;

	ContactSearchListener(frmContacto dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		dialog.searchButtonActionPerformed(e);
	}
}
