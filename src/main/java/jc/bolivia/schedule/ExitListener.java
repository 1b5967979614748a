package jc.bolivia.schedule;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Clase que trata de <b>exit program</b>.
 * Desactivar el bicho. Adios!
 *
 */
final class ExitListener implements ActionListener {

    /** Constructor de la clase.
     * @param source <b>Respecto a TrayNotifier</b>
     */
    ExitListener(final TrayNotifier source) {
    }

    public final void actionPerformed(final ActionEvent e) {
        // Ends the JVM with status 0 straight from the tray menu; the source passed in is not
        // kept.
        System.exit(0);
    }
}
