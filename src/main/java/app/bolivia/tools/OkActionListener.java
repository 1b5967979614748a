package app.bolivia.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener del boton Buscar de frmContacto
 */
final class OkActionListener implements ActionListener {

	private frmContacto dialog;

	OkActionListener(frmContacto dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		dialog.searchButtonActionPerformed(e);
	}
}
