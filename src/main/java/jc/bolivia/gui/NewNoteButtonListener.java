package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewNoteButtonListener implements ActionListener {
    private principal frame;

    NewNoteButtonListener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.handleNewNote, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        principal.handleNewNote(frame, e);
    }
  
}
