package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Action600Listener implements ActionListener {
    private principal frame;

    Action600Listener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.plainEditCut, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        frame.plainEditCut(e);
    }
}
