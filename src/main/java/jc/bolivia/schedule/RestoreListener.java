package jc.bolivia.schedule;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Esta clase trata de <b>Devolver el programa a su dimensión</b>.
 *
 */
final class RestoreListener implements ActionListener {

    /** <b>TrayNotifier</b>. */
    private TrayNotifier owner;

     /** Constructor.
     * @param source <b>Respecto a TrayNotifier</b>
     */
    RestoreListener(final TrayNotifier source) {
        owner = source;
    }

    public final void actionPerformed(final ActionEvent e) {
        owner.frame.setVisible(true);
        // Restores the window in the same steps as the "YA ES HORA" alert.
        owner.frame.setExtendedState(Frame.NORMAL);
        owner.frame.repaint();
        // visible = true makes any AlertTask that still runs cancel the timer.
        owner.visible = true;
        // timer is created only when the window is minimized; before the first minimize there is
        // none to cancel.
        if (owner.timer != null) {
            owner.timer.cancel();
        }
    }
}
