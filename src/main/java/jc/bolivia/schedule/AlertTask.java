/*
 * Timer task run while the main window sits in the tray. In its default mode it plays a sound and
 * shows a balloon with the next appointment. In the start-time mode it announces that the time has
 * come, restores the window and cancels the owner's timer. It works only through the owner's
 * shared frame, timer, visible flag, agenda and date format, and any other mode string does
 * nothing.
 */
package jc.bolivia.schedule;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TrayIcon;
import java.util.TimerTask;

/**
 * Avisos al momento de minimizar la ventana.
 *
 */
final class AlertTask extends TimerTask {
    /** <b>TrayNotifier</b>. */
    private TrayNotifier owner;
    /** Mensaje. */
    private String mode = "Next Cita";

    /** Constructor de la tarea. */
    AlertTask(final TrayNotifier notifier) {
        owner = notifier;
    }

    @Override
    public final void run() {
        // Once the window is back on screen, the next run of any task stops the whole timer,
        // including a pending start-time alert.
        if (owner.visible) {
            owner.timer.cancel();
        } else {
            if (mode.equals("Next Cita")) {
                Appointment next = owner.agenda.findNextAppointment();
                // A null title is taken as no upcoming appointment, so no sound or balloon
                // follows.
                if (next.getTitle() != null) {
                    owner.playSound("alerta");
                    owner.showMessage("Siguiente cita: ", "" + owner.dateFormat.format(next.getStartDate())
                            + " " + next.getReason() + " \n" + "Faltan "
                            + next.getDurationText() + " \n " + "" + next.getDescription(),
                            TrayIcon.MessageType.WARNING);
                }
            } else {
                if (mode.equals("YA ES HORA")) {
                    owner.playSound("alerta2");
                    owner.showMessage(" YA ES HORA!!!  ", " El tiempo de tu cita a llegado",
                            TrayIcon.MessageType.WARNING);
                    // At start time the window is restored on the event thread, and the timer is
                    // cancelled so the periodic reminders stop.
                    EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            owner.frame.setVisible(true);
                            owner.frame.setExtendedState(Frame.NORMAL);
                            owner.frame.repaint();
                        }
                    });
                    owner.visible = true;
                    owner.timer.cancel();
                }
            }
        }
    }

    public final void setMode(final String valor) {
        mode = valor;
    }
}
