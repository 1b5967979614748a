/*
 * On minimize, hides the frame into the tray and starts a fresh timer with a repeating reminder.
 * If there is a next appointment, it also schedules a single alert for that appointment's start.
 */
package jc.bolivia.schedule;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Calendar;
import java.util.Timer;

/**
 * Cuando la ventana principal se minimiza, entonces empieza la bandeja.
 *
 */
final class MinimizeListener extends WindowAdapter {
    private TrayNotifier owner;

    MinimizeListener(final TrayNotifier source) {
        owner = source;
    }

    @Override
    public final void windowIconified(final WindowEvent e) {
        owner.frame.setVisible(false);
        owner.visible = false;
        // A new Timer is needed each time because a cancelled Timer cannot schedule tasks again.
        owner.timer = new Timer();
        AlertTask task = new AlertTask(owner);
        // Runs at once, then every 1,000,000 ms, about 16.7 minutes.
        owner.timer.schedule(task, 0, 1000000);
        final Appointment next = owner.agenda.findNextAppointment();
        if (next.getTitle() != null) {
            Calendar start = Calendar.getInstance();
            start.setTime(next.getStartDate());
            long timeNow = Calendar.getInstance().getTimeInMillis();
            long timeLate = start.getTimeInMillis() - timeNow;
            AlertTask startTask = new AlertTask(owner);
            startTask.setMode("YA ES HORA");
            owner.timer.schedule(startTask, timeLate);
        }
    }
}
