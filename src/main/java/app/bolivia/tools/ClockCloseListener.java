/*
 * Window listener that ends the process with status zero as soon as its window is asked to close.
 */
package app.bolivia.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ClockCloseListener extends WindowAdapter {
    ClockCloseListener(ClockLauncher launcher) {
    }

    @Override
    public final void windowClosing(WindowEvent event) {
        System.exit(0);
    }
}
