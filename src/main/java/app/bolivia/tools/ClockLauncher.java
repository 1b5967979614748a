/*
 * Runnable that shows an frmReloj owned by a fresh JFrame, and exits the program when it closes.
 */
package app.bolivia.tools;

import javax.swing.JFrame;

final class ClockLauncher implements Runnable {
    public final void run() {
        frmReloj reloj;
        (reloj = new frmReloj(new JFrame(), true)).addWindowListener(new ClockCloseListener(this));
        reloj.setVisible(true);
    }
}
