/*
 * Toolbar listener for the clock button: each press builds a new frmReloj with no owner and true
 * as its second argument, then packs and shows it.
 */
package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.bolivia.tools.frmReloj;

final class ClockButtonListener implements ActionListener {

    private principal parent;

    ClockButtonListener(principal p) {
        this.parent = p;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {

        frmReloj clockDialog = new frmReloj(null, true);
        clockDialog.pack();
        clockDialog.setVisible(true);

    }
}
