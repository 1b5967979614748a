/*
 * Runnable that creates a frmSearch dialog owned by a new JFrame that this code never shows,
 * displays it, and ends the JVM with System.exit(0) when the dialog's window is closing.
 */
package app.bolivia.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

final class SearchLauncher implements Runnable {

    @Override
    public final void run() {

        frmSearch dialog = new frmSearch(new JFrame(), true);
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public final void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        dialog.setVisible(true);
    }
}
