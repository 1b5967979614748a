/*
 * Exercises the appointment editor reached from the agenda's week view, and checks both the cita
 * table and how the week grid draws the result. Tests create an appointment with "Nuevo" and open
 * the editor by double-clicking a day column, an existing appointment panel, or an entry of the
 * pending list. open() must run before weekDay() or onlyPanel(), since both read the week panel it
 * stores. The pending-list test seeds its row before open(), so the list includes it at startup.
 */
package app.bolivia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.junit.Before;
import org.junit.Test;

import jc.bolivia.gui.principal;
import jc.bolivia.schedule.AppointmentPanel;
import jc.bolivia.testing.Ui;
import jclist.jcList;

public class EditorCitaTest {

    /**
     * Every date comparison goes through this yyyy-MM-dd format, so the time of day never affects
     * equality.
     */
    private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
    private principal frame;
    /**
     * Week view found inside the frame; its weekDates holds the seven shown dates, column 0 first.
     */
    private CalendarPanel week;

    @Before
    public void setUp() {
        Ui.reset();
    }

    private void open() {
        frame = Ui.agenda();
        week = Ui.find(frame, CalendarPanel.class).get(0);
    }

    private String weekDay(int column) {
        return day.format(week.weekDates[column]);
    }

    private AppointmentPanel onlyPanel() {
        // Fails unless exactly one appointment panel is drawn, so each test that calls it must
        // keep a single appointment in the shown week.
        List<AppointmentPanel> panels = Ui.edt(() -> Ui.find(week.dayGridPanel.eventPanel, AppointmentPanel.class));
        assertEquals(1, panels.size());
        return panels.get(0);
    }

    @Test
    public void nuevoStoresTheAppointmentAndTheWeekShowsItInItsColours() {
        open();
        Ui.later(() -> Ui.button(frame, "Nuevo", 0).doClick());
        frmEditorCita editor = Ui.window(frmEditorCita.class);
        // A new appointment starts on the first day of the shown week.
        assertEquals(weekDay(0), day.format(editor.datePicker.getDate()));
        Ui.edt(() -> {
            editor.hourCombo.setSelectedItem("10");
            editor.minuteCombo.setSelectedItem("30");
            editor.titleField.setText("Dentista");
            editor.typeField.setText("Salud");
            editor.importanceCombo.setSelectedItem("Importante");
            // The braces are stored in the database as typed; only the panel turns them into an
            // image.
            editor.descriptionArea.setText("Control {love}");
            editor.saveButton.doClick();
        });

        // New appointments are stored as Pendiente, and the date is joined with the chosen hour
        // and minute as "yyyy-MM-dd HH:mm".
        assertEquals(List.of(List.of(weekDay(0) + " 10:30", "Dentista", "Salud", "Control {love}", "Importante", "Pendiente")),
                Ui.rows("SELECT fecha, titulo, tipo, descripcion, importancia, estado FROM cita"));
        assertFalse(editor.isShowing());
        AppointmentPanel panel = onlyPanel();
        // Column 0 starts at x 0. The expected y for 10:30 is 180, and MainWindowTest expects 3 ×
        // 40 = 120 for 09:00, so one hour spans 40 pixels.
        assertEquals(0, panel.getX());
        assertEquals(180, panel.getY());
        assertEquals(new Color(128, 251, 103), panel.getBackground());
        // The panel's fourth child holds the rendered text, where {love} becomes an img tag
        // pointing at love.gif among the emo images.
        JLabel content = (JLabel) panel.getComponent(3);
        assertTrue(content.getText().contains("Control <img src='") && content.getText().contains("/jc/bolivia/images/emo/love.gif'"));
        // The tooltip lists state and importance as HTML lines.
        assertTrue(content.getToolTipText().contains("Estado:</span> Pendiente<br/>"));
        assertTrue(content.getToolTipText().contains("Importancia:</span> Importante<br/>"));
    }

    @Test
    public void aDoubleClickOnAColumnOpensTheEditorOnThatDayAndCancelarStoresNothing() {
        open();
        // x 250 falls in column 2 at 120 pixels a column (250 / 120 = 2), hence weekDay(2).
        Ui.click(week.dayGridPanel.eventPanel, 250, 300, 2);
        frmEditorCita editor = Ui.window(frmEditorCita.class);
        assertEquals(weekDay(2), day.format(editor.datePicker.getDate()));
        // Its date popup opens on today's month: a click on the 15th gives that day.
        Ui.edt(() -> Ui.dayButton(editor.datePicker.calendar, "15").doClick());
        assertEquals(new SimpleDateFormat("yyyy-MM-15").format(new Date()), day.format(editor.datePicker.getDate()));
        Ui.edt(() -> {
            editor.titleField.setText("no");
            editor.cancelButton.doClick();
        });
        assertFalse(editor.isShowing());
        // Cancelling closes the editor and inserts nothing, even though a title was typed.
        assertTrue(Ui.rows("SELECT id FROM cita").isEmpty());
    }

    @Test
    public void aDoubleClickOnAnAppointmentEditsIt() {
        open();
        // Ui.appointment returns the new row's id; the week only draws the appointment after
        // refresh().
        String id = Ui.appointment(weekDay(0) + " 07:45", "Viejo", "desc {cry}", "Muy importante", "Pendiente");
        Ui.edt(() -> week.refresh());
        Ui.click(onlyPanel(), 10, 5, 2);
        frmEditorCita editor = Ui.window(frmEditorCita.class);
        Ui.edt(() -> {
            assertEquals(weekDay(0), day.format(editor.datePicker.getDate()));
            assertEquals("07", editor.hourCombo.getSelectedItem());
            assertEquals("45", editor.minuteCombo.getSelectedItem());
            assertEquals("Viejo", editor.titleField.getText());
            // No type was passed to Ui.appointment, yet "Trabajo" is expected, as in the search
            // results of SearchClockTest.
            assertEquals("Trabajo", editor.typeField.getText());
            assertEquals("Muy importante", editor.importanceCombo.getSelectedItem());
            assertEquals("desc {cry}", editor.descriptionArea.getText());
            editor.titleField.setText("Nuevo");
            editor.stateCombo.setSelectedItem("Atendida");
            editor.saveButton.doClick();
        });

        // Saving updates the row with the same id instead of inserting a new one.
        assertEquals(List.of(List.of(id, weekDay(0) + " 07:45", "Nuevo", "Atendida")),
                Ui.rows("SELECT id, fecha, titulo, estado FROM cita"));
        // A panel marked Atendida is expected in this grey rather than in the colour of its
        // importance.
        assertEquals(new Color(213, 213, 213), onlyPanel().getBackground());
    }

    @Test
    public void aDoubleClickOnAPendingAppointmentEditsItOrSaysItWasDeleted() {
        // Seeded before open() for today at 20:00, so the pending list loaded at startup shows it.
        Ui.appointment(day.format(new Date()) + " 20:00", "Cena", "cena", "Indiferente", "Pendiente");
        open();
        jcList pending = Ui.find(frame, jcList.class).get(0);
        Ui.edt(() -> pending.setSelectedIndex(0));
        Ui.click(pending, 5, 5, 2);
        frmEditorCita editor = Ui.window(frmEditorCita.class);
        String title = Ui.edt(() -> editor.titleField.getText());
        assertEquals("Cena", title);
        Ui.edt(() -> editor.cancelButton.doClick());

        Ui.exec("DELETE FROM cita");
        // The entry is still listed after its row is deleted, so the double-click finds no
        // appointment and the dialog says so.
        Ui.click(pending, 5, 5, 2);
        assertTrue(Ui.answer(JOptionPane.OK_OPTION).startsWith("No se encuentra cita para "));
    }
}
