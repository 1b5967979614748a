package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Action1000Listener implements ActionListener {
    private principal frame;

    Action1000Listener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.rename, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        frame.rename(e);
    }
}
