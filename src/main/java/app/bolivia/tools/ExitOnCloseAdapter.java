/*
 * Window listener that terminates the process with status zero on a close request, keeping nothing
 * from its launcher argument.
 */
package app.bolivia.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnCloseAdapter extends WindowAdapter {
    ExitOnCloseAdapter(ContactoLauncher launcher) {
    }

    @Override
    public final void windowClosing(WindowEvent event) {
        System.exit(0);
    }
}
