package app.bolivia.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event to frmEditorCita.handleActionB, along with the editor it was built for.
 */
final class CitaActionListenerB implements ActionListener {
    private frmEditorCita _instance;

    CitaActionListenerB(frmEditorCita cita) {
        this._instance = cita;
    }

    public final void actionPerformed(ActionEvent event) {
        frmEditorCita.handleActionB(this._instance, event);
    }
}
