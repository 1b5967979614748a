package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Action400Listener implements ActionListener {
    private principal frame;

    Action400Listener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.getAppointmentFromRightClickPopUp, without
     * filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        frame.getAppointmentFromRightClickPopUp(e);
    }
}
