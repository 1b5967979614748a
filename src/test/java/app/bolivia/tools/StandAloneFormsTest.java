/*
 * Starts each dialog class through its own static main and checks that it opens alone. Each must
 * be owned by a plain JFrame rather than the agenda window, be of usable size, and end the program
 * when closed, as Ui.assertClosingExits checks.
 */
package app.bolivia.tools;

import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

import jc.bolivia.gui.principal;
import jc.bolivia.testing.Ui;

public class StandAloneFormsTest {

    @Before
    public void setUp() {
        Ui.reset();
    }

    @Test
    public void eachFormsMainOpensItAloneAndClosingItEndsTheProgram() {
        // LinkedHashMap keeps the forms in insertion order, so they run and fail in a fixed
        // sequence.
        Map<Class<? extends JDialog>, Runnable> mains = new LinkedHashMap<>();
        mains.put(frmAcercade.class, () -> frmAcercade.main(new String[0]));
        mains.put(frmContacto.class, () -> frmContacto.main(new String[0]));
        mains.put(frmEditorCita.class, () -> frmEditorCita.main(new String[0]));
        mains.put(frmEditorContacto.class, () -> frmEditorContacto.main(new String[0]));
        mains.put(frmReloj.class, () -> frmReloj.main(new String[0]));
        mains.put(frmSearch.class, () -> frmSearch.main(new String[0]));
        for (Map.Entry<Class<? extends JDialog>, Runnable> form : mains.entrySet()) {
            form.getValue().run();
            JDialog dialog = Ui.window(form.getKey());
            // The class name is the failure message, naming the form that broke.
            assertTrue(form.getKey().getName(), dialog.getOwner() instanceof JFrame && !(dialog.getOwner() instanceof principal));
            assertTrue(dialog.getWidth() > 100 && dialog.getHeight() > 100);
            Ui.assertClosingExits(dialog);
            // Every window is disposed before the next form, so none from this form remains when
            // the next one opens.
            Ui.edt(() -> {
                for (Window w : Window.getWindows()) {
                    w.dispose();
                }
            });
        }
    }
}
