package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SearchButtonListener implements ActionListener {
    private principal frame;

    SearchButtonListener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.handleSearch, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        principal.handleSearch(frame, e);
    }
}
