/*
 * Forwards each mouse click to the frmContacto given at construction, through
 * viewAllMenuMouseClicked; presses, releases and other mouse events fall to MouseAdapter's empty
 * defaults.
 */
package app.bolivia.tools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener del menu Ver todos de frmContacto
 */
final class ViewAllMenuListener extends MouseAdapter {

	private frmContacto dialog;

	ViewAllMenuListener(frmContacto dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		dialog.viewAllMenuMouseClicked(e);
	}
}
