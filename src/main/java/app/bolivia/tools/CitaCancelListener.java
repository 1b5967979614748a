package app.bolivia.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event to frmEditorCita.handleCancel, along with the editor it was built for.
 */
final class CitaCancelListener implements ActionListener {
    private frmEditorCita dialog;

    CitaCancelListener(frmEditorCita cita) {
        this.dialog = cita;
    }

    public final void actionPerformed(ActionEvent event) {
        frmEditorCita.handleCancel(this.dialog, event);
    }
}
