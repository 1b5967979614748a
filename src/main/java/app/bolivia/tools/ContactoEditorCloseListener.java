/*
 * Window listener that terminates the process with status zero when a close is requested on its
 * window.
 */
package app.bolivia.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ContactoEditorCloseListener extends WindowAdapter {
    ContactoEditorCloseListener(ContactoEditorLauncher launcher) {
    }

    @Override
    public final void windowClosing(WindowEvent event) {
        System.exit(0);
    }
}
