package app.bolivia.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event to frmEditorContacto.handleCancel, along with the contact editor this
 * listener was built for.
 */
final class ContactoCancelListener implements ActionListener {
    private frmEditorContacto dialog;

    ContactoCancelListener(frmEditorContacto contacto) {
        this.dialog = contacto;
    }

    public final void actionPerformed(ActionEvent event) {
        frmEditorContacto.handleCancel(this.dialog, event);
    }
}
