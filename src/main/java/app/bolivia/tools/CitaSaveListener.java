package app.bolivia.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event to frmEditorCita.handleSave, along with the editor it was built for.
 */
final class CitaSaveListener implements ActionListener {
    private frmEditorCita dialog;

    CitaSaveListener(frmEditorCita cita) {
        this.dialog = cita;
    }

    public final void actionPerformed(ActionEvent event) {
        frmEditorCita.handleSave(this.dialog, event);
    }
}
