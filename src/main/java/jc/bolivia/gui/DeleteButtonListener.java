/*
 * Routes action events to principal's static handleDeleteOldNotes, which gets no instance of its
 * own and so relies on the frame stored here.
 */
package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeleteButtonListener implements ActionListener {
    /**
     * Set once in the constructor; the same frame goes out with every event.
     */
    private principal frame;

    DeleteButtonListener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.handleDeleteOldNotes, without
     * filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        principal.handleDeleteOldNotes(frame, e);
    }
}
