package app.bolivia.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event to frmEditorContacto.handleActionB, along with the contact editor this
 * listener was built for.
 */
final class ContactoActionListenerB implements ActionListener {
    private frmEditorContacto _instance;

    ContactoActionListenerB(frmEditorContacto contacto) {
        this._instance = contacto;
    }

    public final void actionPerformed(ActionEvent event) {
        frmEditorContacto.handleActionB(this._instance, event);
    }
}
