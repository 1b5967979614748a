package app.bolivia.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event to frmEditorContacto.handleSave, along with the contact editor this
 * listener was built for.
 */
final class ContactoSaveListener implements ActionListener {
    private frmEditorContacto dialog;

    ContactoSaveListener(frmEditorContacto contacto) {
        this.dialog = contacto;
    }

    public final void actionPerformed(ActionEvent event) {
        frmEditorContacto.handleSave(this.dialog, event);
    }
}
