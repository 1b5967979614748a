package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PasswordButtonListener implements ActionListener {
    private principal frame;

    PasswordButtonListener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.handlePassword, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        principal.handlePassword(frame, e);
    }
}
