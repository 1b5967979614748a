/*
 * Mouse listener for the tray icon. A left click while the main window is minimized plays a sound,
 * then shows a balloon with the next appointment's date, reason, time left and description, or a
 * notice that none is pending. Other mouse events do nothing.
 */
package jc.bolivia.schedule;

import java.awt.Frame;
import java.awt.TrayIcon;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Click en el icono.
 * El <b>Notifier</b>.
 *
 */
final class TrayClickListener implements MouseListener {

    /** Notifier.*/
    private TrayNotifier owner;

     /** Crea un nuevo Listener.
     * @param source <b>Notifier</b>.
     */
    TrayClickListener(final TrayNotifier source) {
        owner = source;
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    public final void mouseClicked(final MouseEvent e) {
        if (e.getButton() == MouseEvent.BUTTON1) {
            // Clicks are ignored unless the frame's extended state is exactly ICONIFIED.
            if (owner.frame.getExtendedState() == Frame.ICONIFIED) {
                owner.playSound("alerta");
                Appointment next = owner.agenda.findNextAppointment();
                // A null title is taken as no pending appointment; the sound has already played
                // either way.
                if (next.getTitle() != null) {
                    owner.showMessage("Siguiente cita", "" + owner.dateFormat.format(next.getStartDate())
                            + " a las " + next.getReason() + " \n" + "Faltan "
                            + next.getDurationText() + " \n " + "" + next.getDescription(),
                            TrayIcon.MessageType.WARNING);
                } else {
                    owner.showMessage("No tiene citas pendientes", "Sin ninguna actividad por el momento ¿Porqué?",
                            TrayIcon.MessageType.INFO);
                }
            }
        }
    }

    public final void mouseEntered(final MouseEvent e) {
    }

    public final void mouseExited(final MouseEvent e) {
    }

    public final void mousePressed(final MouseEvent e) {
    }

    public final void mouseReleased(final MouseEvent e) {
    }
}
