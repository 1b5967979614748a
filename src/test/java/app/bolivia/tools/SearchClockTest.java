/*
 * Checks two dialogs opened from buttons on a fresh agenda built in setUp. The search dialog
 * filters appointments by title or description inside a date range and moves the week view to a
 * chosen result. The clock dialog's face must paint differently as time passes.
 */
package app.bolivia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ListModel;

import org.junit.Before;
import org.junit.Test;

import jc.bolivia.gui.principal;
import jc.bolivia.schedule.ClockPanel;
import jc.bolivia.testing.Ui;

public class SearchClockTest {

    private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
    private principal frame;

    @Before
    public void setUp() {
        Ui.reset();
        frame = Ui.agenda();
    }

    /**
     * Reads the result list's entries as strings on the event thread.
     */
    private static List<String> results(frmSearch search) {
        return Ui.edt(() -> {
            List<String> shown = new ArrayList<>();
            ListModel<?> model = search.resultList.getModel();
            for (int i = 0; i < model.getSize(); i++) {
                shown.add(model.getElementAt(i).toString());
            }
            return shown;
        });
    }

    @Test
    public void buscarListsTheMatchingAppointmentsAndAClickMovesTheWeekToOne() throws Exception {
        Ui.appointment("2026-03-04 10:00", "Dentista", "revision {love}", "Importante", "Pendiente");
        Ui.appointment("2026-03-02 09:00", "Ir al dentista", "limpieza", "Importante", "Atendida");
        Ui.appointment("2026-03-05 09:00", "Reunion", "sobre el dentista", "Importante", "Pendiente");
        // This Dentista in April lies outside the range, and "Reunion" has the word only in its
        // description.
        Ui.appointment("2026-04-01 09:00", "Dentista", "fuera de fechas", "Importante", "Pendiente");
        Ui.later(() -> Ui.button(frame, "Buscar").doClick());
        frmSearch search = Ui.window(frmSearch.class);
        Ui.edt(() -> {
            search.titleField.setText("dentista");
            search.startDate.setDate(day.parse("2026-03-01"));
            search.endDate.setDate(day.parse("2026-03-31"));
            search.searchButton.doClick();
            return null;
        });
        // Title matching ignores case and finds the word inside longer titles, giving two hits in
        // date order; each line shows day, time, type and the description without its {love} tag.
        assertEquals(List.of("02/03/2026 09:00 Trabajo limpieza", "04/03/2026 10:00 Trabajo revision"), results(search));

        Ui.edt(() -> {
            search.descriptionField.setText("zzz");
            search.searchButton.doClick();
        });
        // Both filters apply together, so "zzz" as description empties the list.
        assertTrue(results(search).isEmpty());

        Ui.edt(() -> {
            search.descriptionField.setText("");
            search.searchButton.doClick();
            search.resultList.setSelectedIndex(1);
        });
        // y 20 lands on the second row, the 04/03 appointment selected just above.
        Ui.click(search.resultList, 5, 20, 1);
        CalendarPanel week = Ui.find(frame, CalendarPanel.class).get(0);
        // The week moves to the Monday 2026-03-02 that contains the chosen date.
        Ui.waitFor(() -> day.format(week.weekDates[0]).equals("2026-03-02"));
        assertEquals("2026-03-08", day.format(week.weekDates[6]));
        BufferedImage grid = Ui.paint(week.dayGridPanel.eventPanel);
        // Column 2, Wednesday the 4th, is sampled at its middle, x = 2 × 120 + 60 = 300, and must
        // show the highlight colour.
        assertEquals(new java.awt.Color(249, 255, 91).getRGB(), grid.getRGB(2 * 120 + 60, 705));
        // The 2nd, 4th and 5th fall in that week; the April one does not.
        assertEquals(3, Ui.find(week.dayGridPanel.eventPanel, jc.bolivia.schedule.AppointmentPanel.class).size());
    }

    @Test
    public void relojShowsAClockWhoseHandsMove() {
        Ui.later(() -> Ui.button(frame, "Reloj").doClick());
        frmReloj clock = Ui.window(frmReloj.class);
        ClockPanel face = Ui.find(clock, ClockPanel.class).get(0);
        // Waits before the first paint and then over a second before the second, so the seconds
        // hand should have moved.
        Ui.pause(300);
        BufferedImage first = Ui.paint(face);
        Ui.pause(1100);
        BufferedImage second = Ui.paint(face);
        // Compares the top-left 200 × 200 pixels of both paints.
        int[] a = first.getRGB(0, 0, 200, 200, null, 0, 200);
        int[] b = second.getRGB(0, 0, 200, 200, null, 0, 200);
        assertFalse(Arrays.equals(a, b));
    }
}
