/*
 * Tests the agenda's main window. It starts on today's week with the day's pending appointments
 * and is navigated through the mini calendar, "Hoy", restoring from iconified, and clicks on the
 * pending list. Other tests cover deleting past appointments and the buttons that only show
 * messages. Helpers read the week dates, the highlighted grid column and the date labels on the
 * event thread. Highlight checks paint the grid and sample one pixel per column, so they depend on
 * the 120-pixel column width.
 */
package jc.bolivia.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Desktop;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;

import org.junit.Before;
import org.junit.Test;

import app.bolivia.tools.DatePickerPanel;
import app.bolivia.tools.frmAcercade;
import jc.bolivia.schedule.AppointmentPanel;
import jc.bolivia.testing.Ui;

public class MainWindowTest {

    private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");

    @Before
    public void setUp() {
        Ui.reset();
    }

    /** The week shown, Monday first, as yyyy-MM-dd. */
    private List<String> week(principal frame) {
        return Ui.edt(() -> {
            List<String> dates = new ArrayList<>();
            for (Date d : frame.weekView.weekDates) {
                dates.add(day.format(d));
            }
            return dates;
        });
    }

    /**
     * Steps back to Monday: Calendar numbers Sunday 1 to Saturday 7, so (DAY_OF_WEEK + 5) % 7
     * counts the days since Monday, e.g. Wednesday 4 gives 9 % 7 = 2 and Sunday 1 gives 6.
     */
    private static String monday(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The week-grid columns painted in the highlight colour. */
    private static List<Integer> highlighted(principal frame) {
        BufferedImage image = Ui.paint(frame.weekView.dayGridPanel.eventPanel);
        List<Integer> columns = new ArrayList<>();
        // Samples the pixel at the middle of each 120-pixel column, x = c × 120 + 60, at y 705.
        for (int c = 0; c < 7; c++) {
            if (image.getRGB(c * 120 + 60, 705) == new java.awt.Color(249, 255, 91).getRGB()) {
                columns.add(c);
            }
        }
        return columns;
    }

    /**
     * Same formula as monday(), mapping Monday to 0 and Sunday to 6.
     */
    private static int todayColumn() {
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    private List<String> dateShown(principal frame) {
        return Ui.edt(() -> {
            List<String> texts = new ArrayList<>();
            for (JLabel label : Ui.find(frame.dayDisplay, JLabel.class)) {
                // Null and empty labels are skipped, so indexes count only shown text; index 3 is
                // the year.
                if (label.getText() != null && !label.getText().isEmpty()) {
                    texts.add(label.getText());
                }
            }
            return texts;
        });
    }

    @Test
    public void mainStartsTheAgendaOnTodaysWeekWithItsAppointments() {
        String today = day.format(new Date());
        // One day ahead in milliseconds; tomorrow's row must stay out of the pending list.
        String tomorrow = day.format(new Date(System.currentTimeMillis() + 86400000L));
        Ui.appointment(today + " 11:00", "B", "segunda", "Importante", "Pendiente");
        Ui.appointment(today + " 09:00", "A", "primera", "Importante", "Pendiente");
        // Earlier in the day but already attended, so the pending list must skip it.
        Ui.appointment(today + " 08:00", "C", "atendida", "Importante", "Atendida");
        Ui.appointment(tomorrow + " 08:00", "D", "manana", "Importante", "Pendiente");

        // Appointments are written before startup, so the window has them when it first loads.
        Main.main(new String[0]);
        principal frame = Ui.window(principal.class);

        assertEquals(monday(new Date()), week(frame).get(0));
        assertTrue(week(frame).contains(today));
        assertEquals(List.of(todayColumn()), highlighted(frame));
        List<String> headers = new ArrayList<>();
        for (JLabel label : Ui.find(frame.weekView, JLabel.class)) {
            headers.add(label.getText());
        }
        // Day headers are the Spanish weekday names, from Monday on.
        assertTrue(headers.containsAll(List.of("Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado", "Domingo")));
        List<AppointmentPanel> shown = Ui.find(frame.weekView.dayGridPanel.eventPanel, AppointmentPanel.class);
        // The 09:00 appointment is drawn at y 3 × 40 in today's column.
        assertTrue(shown.stream().anyMatch(p -> p.getX() == todayColumn() * 120 && p.getY() == 3 * 40));
        // Only today's two pending rows are listed, ordered by time even though B was inserted
        // first.
        assertEquals(2, frame.appointmentsModel.getSize());
        assertTrue(frame.appointmentsModel.get(0).toString().endsWith("primera"));
        assertTrue(frame.appointmentsModel.get(1).toString().endsWith("segunda"));
        // Startup writes exactly one Expirado record to registro.
        assertEquals(List.of(List.of("Expirado")), Ui.rows("SELECT texto FROM registro"));
    }

    @Test
    public void principalMainOpensTheWindowToo() {
        principal.main(new String[0]);
        assertTrue(Ui.window(principal.class).isShowing());
        assertEquals(List.of(List.of("1")), Ui.rows("SELECT count(*) FROM registro WHERE texto = 'Expirado'"));
    }

    @Test
    public void aMiniCalendarDayMovesEveryViewAndHoyOrRestoreComesBack() {
        principal frame = Ui.agenda();
        DatePickerPanel mini = Ui.find(frame, DatePickerPanel.class).get(0);
        // It opens on today's month: its 15th moves the week there.
        Ui.edt(() -> Ui.dayButton(mini, "15").doClick());
        // Only the day is fixed; month and year stay today's.
        assertTrue(week(frame).contains(new SimpleDateFormat("yyyy-MM-15").format(new Date())));

        List<JSpinner> spinners = Ui.find(mini, JSpinner.class);
        Ui.edt(() -> {
            // Spinner 1 sets the year and spinner 0 the month by its Spanish name, year first.
            spinners.get(1).setValue(2026);
            spinners.get(0).setValue("Febrero");
        });
        JButton day24 = Ui.edt(() -> Ui.dayButton(mini, "24"));
        Ui.edt(() -> day24.doClick());

        // 24 February 2026 is a Tuesday, so the week runs from Monday the 23rd to Sunday 1 March
        // and column 1 is highlighted.
        assertEquals(List.of("2026-02-23", "2026-02-24", "2026-02-25", "2026-02-26", "2026-02-27", "2026-02-28",
                "2026-03-01"), week(frame));
        assertEquals(List.of(1), highlighted(frame));
        assertEquals(List.of("Martes", "24", "Febrero", "2026"), dateShown(frame));

        Ui.edt(() -> Ui.button(frame, "Hoy").doClick());
        assertEquals(monday(new Date()), week(frame).get(0));
        assertEquals(List.of(todayColumn()), highlighted(frame));

        Ui.edt(() -> day24.doClick());
        // A state change from iconified to normal sends the views back to today, as Hoy does.
        Ui.edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_STATE_CHANGED, Frame.ICONIFIED, Frame.NORMAL)));
        assertEquals(monday(new Date()), week(frame).get(0));
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), dateShown(frame).get(3));
    }

    @Test
    public void eliminarDeletesOnlyAppointmentsBeforeTodayAfterConfirming() {
        String today = day.format(new Date());
        Ui.appointment("2020-01-06 10:00", "vieja", "vieja", "Importante", "Pendiente");
        Ui.appointment(today + " 06:00", "hoy", "hoy", "Importante", "Pendiente");
        principal frame = Ui.agenda();

        Ui.later(() -> Ui.button(frame, "Eliminar").doClick());
        assertTrue(Ui.answer(JOptionPane.NO_OPTION).startsWith("Eliminar Notas anteriores a "));
        // An empty event-thread task lets the work queued after the answer run before the table is
        // read.
        Ui.edt(() -> { });
        assertEquals(2, Ui.rows("SELECT id FROM cita").size());

        // Moves the week away, so the check below proves that deleting brings it back to today.
        Ui.edt(() -> frame.weekView.setSelectedDate(new Date(0)));
        Ui.later(() -> Ui.button(frame, "Eliminar").doClick());
        Ui.answer(JOptionPane.YES_OPTION);
        Ui.edt(() -> { });
        // The 2020 row goes and today's 06:00 row stays, so the cut-off is the start of today.
        assertEquals(List.of(List.of("hoy")), Ui.rows("SELECT titulo FROM cita"));
        assertEquals(monday(new Date()), week(frame).get(0));
    }

    @Test
    public void aClickOnAPendingAppointmentMovesTheViewsToItsDate() {
        Ui.appointment(day.format(new Date()) + " 06:00", "hoy", "hoy", "Indiferente", "Pendiente");
        principal frame = Ui.agenda();
        Ui.edt(() -> {
            // Both views are moved to 2020, so the click has something to undo.
            frame.dayDisplay.showYmd(2020, 1, 6);
            frame.weekView.setSelectedDate(new Date(0));
            frame.appointmentList.setSelectedIndex(0);
        });
        Ui.click(frame.appointmentList, 5, 5, 1);
        Ui.edt(() -> { });

        assertEquals(monday(new Date()), week(frame).get(0));
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), dateShown(frame).get(3));
        assertEquals(List.of(todayColumn()), highlighted(frame));
    }

    @Test
    public void paidVersionButtonsOnlySayTheyArePaid() {
        principal frame = Ui.agenda();
        // Each button only shows the same notice; the button name is the failure message.
        for (String name : List.of("Guardar", "Imprimir", "Contraseña", "Herramientas")) {
            Ui.later(() -> Ui.button(frame, name).doClick());
            assertEquals(name, "Opción solo disponible para la versión de pago", Ui.answer(JOptionPane.OK_OPTION));
        }
    }

    @Test
    public void ayudaFindsHelpPdfInTheProgramDirectoryOrSaysItIsMissing() throws Exception {
        principal frame = Ui.agenda();
        Path help = Paths.get(frame.noteStore.getAppDirectory(), "help.pdf");
        // Copies the help file from two levels above the working directory into the program
        // directory that the note store reports.
        Files.copy(Paths.get("../../help.pdf"), help, StandardCopyOption.REPLACE_EXISTING);
        Ui.later(() -> Ui.button(frame, "Ayuda").doClick());
        // This machine has no PDF viewer, so the found file cannot be opened, and the user is told.
        assertTrue(Ui.answer(JOptionPane.OK_OPTION).startsWith("Error: No se puede abrir el archivo de ayuda."));

        Files.delete(help);
        Ui.later(() -> Ui.button(frame, "Ayuda").doClick());
        // Once the file is gone, the message changes from cannot open to cannot find.
        assertTrue(Ui.answer(JOptionPane.OK_OPTION).startsWith("Error: No se puede encontrar el archivo de ayuda."));
    }

    @Test
    public void acercaDeShowsTheAboutDialogUntilAceptar() {
        principal frame = Ui.agenda();
        Ui.later(() -> Ui.button(frame, "Acerca de").doClick());
        frmAcercade about = Ui.window(frmAcercade.class);
        // The link is clicked only where browsing is unsupported, so the failure message is the
        // expected result.
        if (!Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            JLabel link = Ui.edt(() -> Ui.find(about, JLabel.class).stream()
                    .filter(l -> "http://freelance.example".equals(l.getText())).findFirst().get());
            Ui.click(link, 2, 2, 1);
            assertEquals("No se pudo abrir el enlace", Ui.answer(JOptionPane.OK_OPTION));
        }
        Ui.edt(() -> Ui.button(about, "Aceptar").doClick());
        // Aceptar must close the dialog.
        assertFalse(Ui.edt(about::isShowing));
    }
}
