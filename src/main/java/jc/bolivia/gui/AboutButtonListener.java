package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AboutButtonListener implements ActionListener {
    private principal frame;

    AboutButtonListener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.handleAbout, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        principal.handleAbout(frame, e);
    }
}
