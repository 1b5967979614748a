/*
 * Checks the week view and the tray notifier through the same steps a user takes, while reading
 * the appointments back from the store. Each test starts from an empty store with no windows open,
 * and stores its own appointments before it builds any view. View work runs on the event thread
 * through Ui.edt. Clicks that open a box go through Ui.click, which does not wait, and Ui.answer
 * then closes that box. Tray tests find the balloon text that the notifier shows and match it
 * against the expected reminder.
 */
package jc.bolivia.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.junit.Before;
import org.junit.Test;

import app.bolivia.tools.CalendarPanel;
import jc.bolivia.testing.Ui;

public class WeekGridTest {

    private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");

    @Before
    public void setUp() {
        // Closes the windows left by the previous test and empties the appointment, contact and
        // log tables.
        Ui.reset();
    }

    /** The week view of the week of 2026-12-16 (a Wednesday), shown in a window. */
    private CalendarPanel weekOf16December() throws Exception {
        CalendarPanel view = Ui.edt(CalendarPanel::new);
        Ui.edt(() -> {
            // The date is set before refresh so the grid is rebuilt for the week that contains the
            // 16th.
            view.setSelectedDate(day.parse("2026-12-16"));
            view.refresh();
            JFrame frame = new JFrame();
            frame.add(view);
            frame.setSize(960, 700);
            // The frame is shown so that the appointment panels are laid out and their x and y
            // positions can be checked.
            frame.setVisible(true);
            return null;
        });
        return view;
    }

    private static AppointmentPanel onlyPanel(CalendarPanel view) {
        // The search goes down through every nested container under the event panel, and the
        // assert requires exactly one appointment on the grid.
        List<AppointmentPanel> panels = Ui.edt(() -> Ui.find(view.dayGridPanel.eventPanel, AppointmentPanel.class));
        assertEquals(1, panels.size());
        return panels.get(0);
    }

    private static void drag(AppointmentPanel panel, int dx, int dy) {
        Ui.edt(() -> {
            long now = System.currentTimeMillis();
            // All three events go into one event-thread call, so the drag has finished and the
            // panel has settled before the test reads its position.
            panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, now, MouseEvent.BUTTON1_DOWN_MASK, 10, 5, 1, false, MouseEvent.BUTTON1));
            panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, now, MouseEvent.BUTTON1_DOWN_MASK, 10 + dx, 5 + dy, 1, false, MouseEvent.BUTTON1));
            panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, now, 0, 10 + dx, 5 + dy, 1, false, MouseEvent.BUTTON1));
        });
    }

    @Test
    public void aDraggedAppointmentIsStoredAtItsNewDayAndTimeMondayIncluded() throws Exception {
        String id = Ui.appointment("2026-12-16 10:00", "mover", "mover", "Importante", "Pendiente");
        CalendarPanel view = weekOf16December();
        AppointmentPanel panel = onlyPanel(view);
        // The Wednesday column starts at 240, and the Sunday test puts day 6 at 6 * 120, so each
        // day column is expected to be 120 wide with Monday at 0.
        assertEquals(240, panel.getX());
        assertEquals(160, panel.getY());

        // A move of -250 from 240 ends past the left edge, and the panel is expected to stop at
        // Monday's column. Going down 80 moves the time from 10:00 to 12:00, which is 40 per hour.
        drag(panel, -250, 80);
        assertEquals(0, panel.getX());
        assertEquals(240, panel.getY());
        assertEquals("12:00", panel.timeLabel.getText());
        // Clicking the clock saves the new date and time. That date is Monday the 14th, which is
        // the first day of the week.
        Ui.click(panel.clockLabel, 5, 5, 1);
        assertEquals("La fecha y hora de la Cita fueron actualizados \n", Ui.answer(JOptionPane.OK_OPTION));
        assertEquals(List.of(List.of("2026-12-14 12:00")), Ui.rows("SELECT fecha FROM cita WHERE id = ?", id));
        assertEquals(0, onlyPanel(view).getX());

        // A move of 480 adds 12 hours to 12:00 and lands on 24:00. The save is expected to be
        // refused there, and the stored row must stay the same.
        drag(onlyPanel(view), 0, 480);
        assertEquals("24:00", onlyPanel(view).timeLabel.getText());
        Ui.click(onlyPanel(view).clockLabel, 5, 5, 1);
        assertTrue(Ui.answer(JOptionPane.OK_OPTION).startsWith("No se puede actualizar"));
        assertEquals(List.of(List.of("2026-12-14 12:00")), Ui.rows("SELECT fecha FROM cita WHERE id = ?", id));
    }

    @Test
    public void theXDeletesAnAppointmentOnlyWhenConfirmed() throws Exception {
        Ui.appointment("2026-12-20 08:00", "borrar", "borrar", "Poco importante", "Pendiente");
        CalendarPanel view = weekOf16December();
        AppointmentPanel panel = onlyPanel(view);
        // Sunday is the seventh column, so the panel is expected at 6 * 120.
        assertEquals(6 * 120, panel.getX());

        Ui.click(panel.closeLabel, 5, 5, 1);
        Ui.answer(JOptionPane.NO_OPTION);
        // After the answer "No", the same panel object must still be on the grid.
        assertEquals(panel, onlyPanel(view));
        assertEquals(1, Ui.rows("SELECT id FROM cita").size());

        Ui.click(panel.closeLabel, 5, 5, 1);
        Ui.answer(JOptionPane.YES_OPTION);
        // This empty event-thread call lets the removal that follows the "Yes" answer finish
        // before the grid is checked.
        Ui.edt(() -> { });
        assertTrue(Ui.find(view.dayGridPanel.eventPanel, AppointmentPanel.class).isEmpty());
        assertTrue(Ui.rows("SELECT id FROM cita").isEmpty());
    }

    /** A window with the program's tray notifier, and the tray icon it added. */
    private static Object[] notifiedFrame() {
        return Ui.edt(() -> {
            JFrame frame = new JFrame();
            // The icons are counted before and after the notifier is built, so the test can
            // confirm that it added exactly one icon and can use that last icon.
            int before = SystemTray.getSystemTray().getTrayIcons().length;
            TrayNotifier notifier = new TrayNotifier(frame);
            frame.setVisible(true);
            TrayIcon[] icons = SystemTray.getSystemTray().getTrayIcons();
            assertEquals(before + 1, icons.length);
            return new Object[] {frame, notifier, icons[icons.length - 1]};
        });
    }

    @Test
    public void minimizingHidesTheWindowAndRemindsOfTheNextAppointmentUntilRestaurar() {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, 3);
        String time = new SimpleDateFormat("HH:mm").format(start.getTime());
        // The braced word in the description is expected to be left out of the balloon text.
        Ui.appointment(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(start.getTime()), "luego", "Llevar {love} informe",
                "Importante", "Pendiente");
        Object[] parts = notifiedFrame();
        JFrame frame = (JFrame) parts[0];
        TrayNotifier notifier = (TrayNotifier) parts[1];
        TrayIcon icon = (TrayIcon) parts[2];

        Ui.edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_ICONIFIED)));
        assertFalse(Ui.edt(frame::isShowing));
        String balloon = Ui.balloon("Siguiente cita: ");
        // A little time passes after start is taken, so the remaining time is expected to read 2
        // hours 59 minutes.
        assertTrue(balloon, balloon.endsWith(" " + time + " Faltan 2 Horas 59 Minutos Llevar informe"));

        // Item 1 of the tray menu is "Restaurar", and its first listener is called directly.
        Ui.edt(() -> icon.getPopupMenu().getItem(1).getActionListeners()[0]
                .actionPerformed(new ActionEvent(icon, ActionEvent.ACTION_PERFORMED, "Restaurar")));
        assertTrue(Ui.edt(frame::isShowing));
        assertTrue(notifier.visible);
        assertEquals("Salir", icon.getPopupMenu().getItem(0).getLabel());

        Ui.edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_ICONIFIED)));
        AlertTask startTime = new AlertTask(notifier);
        startTime.setMode("YA ES HORA");
        Ui.edt(() -> assertFalse(frame.isShowing()));
        // The test thread runs the alert task itself, and the task is expected to bring the
        // minimized window back in its normal state.
        startTime.run();
        assertTrue(Ui.edt(frame::isShowing));
        assertEquals(Frame.NORMAL, frame.getExtendedState());
        assertTrue(notifier.visible);
    }

    @Test
    public void aTrayClickWhileMinimizedTellsTheNextAppointmentOrThatThereIsNone() {
        Object[] parts = notifiedFrame();
        JFrame frame = (JFrame) parts[0];
        TrayIcon icon = (TrayIcon) parts[2];
        MouseEvent click = new MouseEvent(frame, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1);
        Ui.edt(() -> frame.setExtendedState(Frame.ICONIFIED));

        // An appointment in the past does not count, so the tray reports that nothing is pending.
        Ui.appointment("2020-01-06 10:00", "pasada", "pasada", "Importante", "Pendiente");
        Ui.edt(() -> icon.getMouseListeners()[0].mouseClicked(click));
        Ui.balloon("No tiene citas pendientes ");

        String inTenDays = day.format(new Date(System.currentTimeMillis() + 10 * 86400000L));
        Ui.appointment(inTenDays + " 10:30", "futura", "lejana", "Importante", "Pendiente");
        // The 09:15 appointment is earlier on the same day, but it is already attended. The
        // reminder is expected to name the 10:30 appointment instead.
        Ui.appointment(inTenDays + " 09:15", "atendida", "atendida", "Importante", "Atendida");
        Ui.edt(() -> icon.getMouseListeners()[0].mouseClicked(click));
        String balloon = Ui.balloon("Siguiente cita ");
        assertTrue(balloon, balloon.contains(" a las 10:30 Faltan "));
        assertTrue(balloon, balloon.endsWith(" lejana"));
    }
}
