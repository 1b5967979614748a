package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Action1100Listener implements ActionListener {
    private principal frame;

    Action1100Listener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.delHierTree, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        frame.delHierTree(e);
    }
}
