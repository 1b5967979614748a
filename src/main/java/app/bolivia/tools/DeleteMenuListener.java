/*
 * Forwards each mouse click to the frmContacto given at construction, through
 * deleteMenuMouseClicked; other mouse events fall to MouseAdapter's empty defaults.
 */
package app.bolivia.tools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener del menu Eliminar de frmContacto
 */
final class DeleteMenuListener extends MouseAdapter {

	private frmContacto dialog;

	DeleteMenuListener(frmContacto dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		dialog.deleteMenuMouseClicked(e);
	}
}
