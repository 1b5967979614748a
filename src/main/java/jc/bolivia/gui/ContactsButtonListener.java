package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ContactsButtonListener implements ActionListener {
    private principal frame;

    ContactsButtonListener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.handleContacts, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        principal.handleContacts(frame, e);
    }
}
