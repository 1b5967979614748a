package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ToolsButtonListener implements ActionListener {
    private principal frame;

    ToolsButtonListener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.handleTools, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        principal.handleTools(frame, e);
    }
}
