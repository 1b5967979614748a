package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Action1400Listener implements ActionListener {
    private principal frame;

    Action1400Listener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.Rename_tag, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        frame.Rename_tag(e);
    }
}
