/*
 * Forwards each mouse click to the frmContacto given at construction, through
 * detailsMenuMouseClicked; other mouse events fall to MouseAdapter's empty defaults.
 */
package app.bolivia.tools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener del menu Detalles de frmContacto
 */
final class DetailsMenuListener extends MouseAdapter {

	private frmContacto dialog;

	DetailsMenuListener(frmContacto dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		dialog.detailsMenuMouseClicked(e);
	}
}
