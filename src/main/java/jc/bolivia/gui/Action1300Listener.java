package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Action1300Listener implements ActionListener {
    private principal frame;

    Action1300Listener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Passes every action event unchanged to principal.handleMenuAction, without filtering.
     */
    public final void actionPerformed(ActionEvent e) {
        frame.handleMenuAction(e);
    }
}
