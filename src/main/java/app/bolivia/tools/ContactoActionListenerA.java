package app.bolivia.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event to frmEditorContacto.handleActionA, along with the contact editor this
 * listener was built for.
 */
final class ContactoActionListenerA implements ActionListener {
    private frmEditorContacto _instance;

    ContactoActionListenerA(frmEditorContacto contacto) {
        this._instance = contacto;
    }

    public final void actionPerformed(ActionEvent event) {
        frmEditorContacto.handleActionA(this._instance, event);
    }
}
