/*
 * Forwards each mouse click to the frmContacto given at construction, through
 * editMenuMouseClicked; other mouse events fall to MouseAdapter's empty defaults.
 */
package app.bolivia.tools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener del menu Editar de frmContacto
 */
final class EditMenuListener extends MouseAdapter {

	private frmContacto dialog;

	EditMenuListener(frmContacto dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		dialog.editMenuMouseClicked(e);
	}
}
