/*
 * Window listener that ends the whole process with exit status zero whenever its window is asked
 * to close.
 */
package app.bolivia.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CitaEditorCloseListener extends WindowAdapter {
    CitaEditorCloseListener(CitaEditorLauncher launcher) {
    }

    @Override
    public final void windowClosing(WindowEvent event) {
        System.exit(0);
    }
}
