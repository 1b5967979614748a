package app.bolivia.tools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener del menu Ver todos de frmContacto
 */
final class FirstMouseAdapter extends MouseAdapter {

	private frmContacto dialog;

	FirstMouseAdapter(frmContacto dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		dialog.viewAllMenuMouseClicked(e);
	}
}
