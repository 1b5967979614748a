package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrintButtonListener implements ActionListener {
    private principal frame;

    PrintButtonListener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.handlePrint, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        principal.handlePrint(frame, e);
    }
}
