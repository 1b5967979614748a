/*
 * Drives the agenda's contacts dialog from end to end. Each test seeds the contacto table through
 * SQL, opens the dialog from the main frame's "Contactos" button, and works its list, search field
 * and menu buttons. It then checks both what the list shows and what the table holds. setUp resets
 * state through Ui and opens a fresh agenda before every test, so tests share no rows or windows.
 */
package app.bolivia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListModel;

import org.junit.Before;
import org.junit.Test;

import jc.bolivia.gui.principal;
import jc.bolivia.testing.Ui;

public class ContactsTest {

    /**
     * Main agenda window, opened anew for each test; contactos() clicks its button.
     */
    private principal frame;

    @Before
    public void setUp() {
        Ui.reset();
        frame = Ui.agenda();
    }

    /**
     * Inserts a full contact row with address, mobile and phone fixed, so SELECT * assertions can
     * rely on 'Calle 1', '700' and '200' and tests only vary id, name and email.
     */
    private static void contact(String id, String name, String email) {
        Ui.exec("INSERT INTO contacto (id, nombre, email, direccion, celular, telefono) VALUES (?, ?, ?, 'Calle 1', '700', '200')",
                id, name, email);
    }

    private frmContacto contactos() {
        // The click is queued with Ui.later, as for every button here that opens a window, and the
        // new dialog is then fetched by its type with Ui.window.
        Ui.later(() -> Ui.button(frame, "Contactos").doClick());
        return Ui.window(frmContacto.class);
    }

    /** The names listed, read on the event thread. */
    private static List<String> names(frmContacto dialog) {
        List<String> names = new ArrayList<>();
        ListModel<?> model = dialog.contactList.getModel();
        for (int i = 0; i < model.getSize(); i++) {
            names.add(model.getElementAt(i).toString());
        }
        return names;
    }

    /**
     * Menu entries are pressed as a real single mouse click at (5, 5) inside the button, which is
     * looked up on the event thread, rather than through doClick.
     */
    private static void menu(frmContacto dialog, String name) {
        Ui.click(Ui.edt(() -> Ui.button(dialog, name)), 5, 5, 1);
    }

    @Test
    public void contactosListsEveryContactSearchesAndShowsAllAgain() {
        contact("1", "Zoe Ruiz", "z@x.test");
        contact("2", "Ana Perez", "a@x.test");
        contact("3", "Juan Anaya", "j@x.test");
        frmContacto dialog = contactos();
        // Rows went in as Zoe, Ana, Juan, yet the list is expected in name order.
        assertEquals(List.of("Ana Perez", "Juan Anaya", "Zoe Ruiz"), Ui.edt(() -> names(dialog)));

        Ui.edt(() -> {
            // Matching ignores case and looks inside names: "ana" hits "Ana Perez" and "Juan
            // Anaya" but not "Zoe Ruiz".
            dialog.searchField.setText("ana");
            Ui.button(dialog, "Buscar").doClick();
        });
        assertEquals(List.of("Ana Perez", "Juan Anaya"), Ui.edt(() -> names(dialog)));

        menu(dialog, "Ver todos");
        // Polled rather than asserted at once, since the list may refill after the click returns.
        Ui.waitFor(() -> names(dialog).size() == 3);
    }

    @Test
    public void eliminarDeletesTheSelectedContactOnlyWhenConfirmed() {
        contact("1", "Ana Perez", "a@x.test");
        contact("2", "Luis Rojas", "l@x.test");
        frmContacto dialog = contactos();
        menu(dialog, "Eliminar");
        // With nothing selected the dialog reports it and deletes nothing.
        assertEquals("Ningún contacto seleccionado", Ui.answer(JOptionPane.OK_OPTION));

        Ui.edt(() -> dialog.contactList.setSelectedIndex(0));
        menu(dialog, "Eliminar");
        // Declining the confirmation must leave both rows in place.
        Ui.answer(JOptionPane.NO_OPTION);
        assertEquals(2, Ui.rows("SELECT id FROM contacto").size());

        menu(dialog, "Eliminar");
        Ui.answer(JOptionPane.YES_OPTION);
        // Index 0 is "Ana Perez" in name order, so confirming leaves only id 2.
        Ui.waitFor(() -> names(dialog).equals(List.of("Luis Rojas")));
        assertEquals(List.of(List.of("2")), Ui.rows("SELECT id FROM contacto"));
    }

    @Test
    public void editarSavesTheChangeAndDetallesOnlyShowsIt() {
        contact("7", "Ana Perez", "a@x.test");
        frmContacto dialog = contactos();
        menu(dialog, "Editar");
        assertEquals("Ningún contacto seleccionado", Ui.answer(JOptionPane.OK_OPTION));

        Ui.edt(() -> dialog.contactList.setSelectedIndex(0));
        menu(dialog, "Editar");
        frmEditorContacto editor = Ui.window(frmEditorContacto.class);
        Ui.edt(() -> {
            assertEquals("Ana Perez", editor.nameField.getText());
            assertEquals("Calle 1", editor.addressField.getText());
            editor.emailField.setText("ana@nuevo.test");
            editor.saveButton.doClick();
        });
        // Only the email changes; id 7 and the other columns stay as inserted.
        assertEquals(List.of(List.of("7", "Ana Perez", "ana@nuevo.test", "Calle 1", "700", "200")),
                Ui.rows("SELECT * FROM contacto"));

        menu(dialog, "Detalles");
        frmEditorContacto details = Ui.window(frmEditorContacto.class);
        Ui.edt(() -> {
            assertEquals("ana@nuevo.test", details.emailField.getText());
            // Detalles opens the same editor class but read-only, with saving disabled.
            assertFalse(details.nameField.isEditable());
            assertFalse(details.saveButton.isEnabled());
            details.cancelButton.doClick();
        });
    }

    @Test
    public void nuevoContactoStoresItWithAGeneratedIdAndContactosShowsIt() {
        // Index 1 picks the second of the frame's "Nuevo" buttons; EditorCitaTest uses index 0 to
        // create an appointment.
        Ui.later(() -> Ui.button(frame, "Nuevo", 1).doClick());
        frmEditorContacto editor = Ui.window(frmEditorContacto.class);
        Ui.edt(() -> {
            editor.nameField.setText("Eva O'Neil");
            editor.emailField.setText("eva@x.test");
            editor.saveButton.doClick();
        });
        List<List<String>> rows = Ui.rows("SELECT id, nombre, email FROM contacto");
        assertEquals(1, rows.size());
        // The id is generated by the program and expected to be exactly 14 digits.
        assertTrue(rows.get(0).get(0).matches("\\d{14}"));
        // The apostrophe typed in the name is expected to be stored as a double quote.
        assertEquals(List.of("Eva O\"Neil", "eva@x.test"), rows.get(0).subList(1, 3));
        frmContacto dialog = contactos();
        assertEquals(List.of("Eva O\"Neil"), Ui.edt(() -> names(dialog)));
    }
}
