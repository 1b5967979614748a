package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveButtonListener implements ActionListener {
    private principal frame;

    SaveButtonListener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.handleSave, without
     * filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        principal.handleSave(frame, e);
    }
}
