package jc.bolivia.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.security.Permission;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import app.bolivia.tools.DatePickerPanel;
import jc.bolivia.gui.principal;
import jc.bolivia.storage.AgendaDatabase;

/** Drives the program's windows on the event thread and reads its store, as a user would see them. */
public final class Ui {

    static {
        // MouseEvent's class set-up takes the AWT lock, which the X toolkit thread holds while it waits on that
        // set-up to report the pointer entering a new window: set it up here, before the tests show any window.
        MouseEvent.getMouseModifiersText(0);
    }

    private Ui() {
    }

    /** Closes every window and empties the store (created by the program on first use). */
    public static void reset() {
        edt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        new AgendaDatabase().appointmentExists("0");
        exec("DELETE FROM cita");
        exec("DELETE FROM contacto");
        exec("DELETE FROM registro");
    }

    /** The agenda's main window, built and shown as its launcher does. */
    public static principal agenda() {
        principal frame = edt(principal::new);
        edt(() -> frame.setVisible(true));
        return frame;
    }

    public static void exec(String sql, Object... params) {
        rows(sql, params);
    }

    /** Rows of a statement on the program's store, each as its columns' text. */
    public static List<List<String>> rows(String sql, Object... params) {
        String file = new AgendaDatabase().getAppDirectory() + "agenda.db";
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + file);
                PreparedStatement s = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                s.setObject(i + 1, params[i]);
            }
            List<List<String>> rows = new ArrayList<>();
            if (!s.execute()) {
                return rows;
            }
            try (ResultSet r = s.getResultSet()) {
                while (r.next()) {
                    List<String> row = new ArrayList<>();
                    for (int i = 1; i <= r.getMetaData().getColumnCount(); i++) {
                        row.add(r.getString(i));
                    }
                    rows.add(row);
                }
            }
            return rows;
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
    }

    /** Stores an appointment and returns its id. */
    public static String appointment(String date, String title, String description, String importance, String state) {
        exec("INSERT INTO cita (fecha, titulo, tipo, descripcion, importancia, estado) VALUES (?, ?, 'Trabajo', ?, ?, ?)",
                date, title, description, importance, state);
        return rows("SELECT max(id) FROM cita").get(0).get(0);
    }

    public static void edt(Runnable action) {
        edt(() -> {
            action.run();
            return null;
        });
    }

    public static <T> T edt(Callable<T> action) {
        Object[] result = new Object[1];
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    result[0] = action.call();
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            });
        } catch (Exception ex) {
            throw new AssertionError(ex.getCause() != null ? ex.getCause() : ex);
        }
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    /** Runs an action that may open a modal window, without waiting for it. */
    public static void later(Runnable action) {
        SwingUtilities.invokeLater(action);
    }

    /** Waits up to ten seconds for a value that is neither null nor false. */
    public static <T> T waitFor(Supplier<T> probe) {
        for (int i = 0; i < 200; i++) {
            T value = edt(probe::get);
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            pause(50);
        }
        throw new AssertionError("timed out");
    }

    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }

    public static <T extends Window> T window(Class<T> type) {
        return waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    return type.cast(w);
                }
            }
            return null;
        });
    }

    private static JOptionPane showingMessage() {
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                List<JOptionPane> panes = find(w, JOptionPane.class);
                if (!panes.isEmpty()) {
                    return panes.get(0);
                }
            }
        }
        return null;
    }

    /** Waits for a message or confirm box, answers it with the option and returns its text. */
    public static String answer(int option) {
        JOptionPane pane = waitFor(Ui::showingMessage);
        return edt(() -> {
            String text = String.valueOf(pane.getMessage());
            pane.setValue(option);
            return text;
        });
    }

    public static <T extends Component> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(find((Container) c, type));
            }
        }
        return found;
    }

    /** The nth (from 0) button or menu with this text. */
    public static AbstractButton button(Container root, String text, int nth) {
        List<AbstractButton> matches = new ArrayList<>();
        for (AbstractButton b : find(root, AbstractButton.class)) {
            if (text.equals(b.getText())) {
                matches.add(b);
            }
        }
        return matches.get(nth);
    }

    public static AbstractButton button(Container root, String text) {
        return button(root, text, 0);
    }

    /** The day button of a date picker with this text. */
    public static JButton dayButton(DatePickerPanel calendar, String text) {
        for (JButton[] row : calendar.dayButtons) {
            for (JButton b : row) {
                if (b.getText().equals(text)) {
                    return b;
                }
            }
        }
        return null;
    }

    /** Clicks the component with the mouse's left button, as many times as given. */
    public static void click(Component target, int x, int y, int count) {
        later(() -> {
            long now = System.currentTimeMillis();
            target.dispatchEvent(new MouseEvent(target, MouseEvent.MOUSE_PRESSED, now, MouseEvent.BUTTON1_DOWN_MASK, x, y, count, false, MouseEvent.BUTTON1));
            target.dispatchEvent(new MouseEvent(target, MouseEvent.MOUSE_RELEASED, now, 0, x, y, count, false, MouseEvent.BUTTON1));
            target.dispatchEvent(new MouseEvent(target, MouseEvent.MOUSE_CLICKED, now, 0, x, y, count, false, MouseEvent.BUTTON1));
        });
    }

    /** The text of a showing tray balloon that starts with the prefix, its lines joined by single spaces. */
    public static String balloon(String prefix) {
        return waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w.getClass().getName().endsWith("Balloon")) {
                    StringBuilder text = new StringBuilder();
                    for (Label label : find(w, Label.class)) {
                        text.append(label.getText()).append(' ');
                    }
                    String shown = text.toString().replaceAll("\\s+", " ").trim();
                    if (shown.startsWith(prefix)) {
                        return shown;
                    }
                }
            }
            return null;
        });
    }

    public static BufferedImage paint(Component component) {
        return edt(() -> {
            BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
            component.paint(image.getGraphics());
            return image;
        });
    }

    /** Closes the window and asserts that the program asked to end with status 0. */
    @SuppressWarnings("removal")
    public static void assertClosingExits(Window window) {
        int[] status = { -1 };
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            edt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
        } catch (AssertionError expected) {
            assertNotNull(expected);
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(0, status[0]);
    }
}
