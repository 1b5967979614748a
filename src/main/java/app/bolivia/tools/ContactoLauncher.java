package app.bolivia.tools;

import javax.swing.JFrame;

/**
 * Tarea para mostrar el cuadro de dialogo de contactos
 * @see Runnable
 */
final class ContactoLauncher implements Runnable {

	@Override
	public final void run() {
		frmContacto dialog = new frmContacto(new JFrame(), true);
		dialog.addWindowListener(new ExitOnCloseAdapter(this));
		dialog.setVisible(true);
	}
}
