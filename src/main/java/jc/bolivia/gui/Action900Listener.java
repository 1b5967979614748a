package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Action900Listener implements ActionListener {
    private principal frame;

    Action900Listener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.delHier, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        frame.delHier(e);
    }
}
