package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Action300Listener implements ActionListener {
    private principal frame;

    Action300Listener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.tabListAppointments_KeyLeft, without
     * filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        frame.tabListAppointments_KeyLeft(e);
    }
}
