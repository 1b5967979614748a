package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Action1200Listener implements ActionListener {
    private principal frame;

    Action1200Listener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.Properties_Folder, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        frame.Properties_Folder(e);
    }
}
