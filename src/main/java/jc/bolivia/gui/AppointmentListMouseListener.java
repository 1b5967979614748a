/*
 * Forwards each mouse click to the static principal.handleAppointmentListClick with the stored
 * frame; other mouse events fall to MouseAdapter's empty defaults.
 */
package jc.bolivia.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AppointmentListMouseListener extends MouseAdapter {
    private principal frame;

    AppointmentListMouseListener(principal frameIn) {
        frame = frameIn;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        principal.handleAppointmentListClick(frame, e);
    }
}
