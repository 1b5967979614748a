/*
 * Runnable that builds an frmEditorCita owned by a new JFrame and shows it, so closing it exits
 * the program.
 */
package app.bolivia.tools;

import javax.swing.JFrame;

final class CitaEditorLauncher implements Runnable {
    public final void run() {
        frmEditorCita cita;
        (cita = new frmEditorCita(new JFrame(), true)).addWindowListener(new CitaEditorCloseListener(this));
        cita.setVisible(true);
    }
}
