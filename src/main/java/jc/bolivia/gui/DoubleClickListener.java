/*
 * Relays mouse double clicks to the principal frame's appointment editor, passing along the
 * original event.
 */
package jc.bolivia.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DoubleClickListener extends MouseAdapter {
	
	private principal frame;
	
	DoubleClickListener(principal frameIn) { frame= frameIn; }

	@Override
	public final void mouseClicked(MouseEvent e) {
		
		// Only a click count of exactly 2 acts, so single and triple clicks are ignored.
		if (e.getClickCount() == 2) { frame.openAppointmentEditor(e); }
		
	}

}
