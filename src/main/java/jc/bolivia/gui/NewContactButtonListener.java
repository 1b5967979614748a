package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewContactButtonListener implements ActionListener {
    private principal frame;

    NewContactButtonListener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.handleNewContact, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        principal.handleNewContact(frame, e);
    }
}
