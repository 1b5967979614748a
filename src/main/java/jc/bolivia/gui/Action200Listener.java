package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Action200Listener implements ActionListener {
    private principal frame;

    Action200Listener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.CloseTask, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        frame.CloseTask(e);
    }
  
}
