package app.bolivia.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event to frmEditorCita.handleActionA, along with the editor it was built for.
 */
final class CitaActionListenerA implements ActionListener {
    private frmEditorCita _instance;

    CitaActionListenerA(frmEditorCita cita) {
        this._instance = cita;
    }

    public final void actionPerformed(ActionEvent event) {
        frmEditorCita.handleActionA(this._instance, event);
    }
}
