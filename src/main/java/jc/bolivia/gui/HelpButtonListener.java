package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HelpButtonListener implements ActionListener {
    private principal frame;

    HelpButtonListener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.handleHelp, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        principal.handleHelp(frame, e);
    }
}
