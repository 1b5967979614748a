package app.bolivia.tools;

import javax.swing.JFrame;

/**
 * Tarea para mostrar el cuadro de dialogo Acerca de
 * @see Runnable
 */
final class AboutLauncher implements Runnable {

	@Override
	public final void run() {
        frmAcercade dialog = new frmAcercade(new JFrame(), true);
        dialog.addWindowListener(new AboutCloseListener(this));
        dialog.setVisible(true);
	}
}
