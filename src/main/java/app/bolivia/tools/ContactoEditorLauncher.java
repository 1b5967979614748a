/*
 * Runnable that creates an frmEditorContacto with a new JFrame as owner, hooks the exit-on-close
 * listener, then shows it.
 */
package app.bolivia.tools;

import javax.swing.JFrame;

final class ContactoEditorLauncher implements Runnable {
    public final void run() {
        frmEditorContacto contacto;
        (contacto = new frmEditorContacto(new JFrame(), true)).addWindowListener(new ContactoEditorCloseListener(this));
        contacto.setVisible(true);
    }
}
