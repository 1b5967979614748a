package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Action500Listener implements ActionListener {
    private principal frame;

    Action500Listener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.plainEditPaste, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        frame.plainEditPaste(e);
    }
}
