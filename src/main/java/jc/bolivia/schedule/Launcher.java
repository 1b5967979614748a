package jc.bolivia.schedule;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.SplashScreen;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import jc.bolivia.gui.principal;

/**
 * Pantalla Splash Cargando.
 *
 */
public final class Launcher {
    /** Splash. */
    private SplashScreen splash;
    /** Pasos. */
    private String[] steps = { "interfaz GUI", "imagenes", "sonidos", "configuracion",
            "base de datos", "calendario", "citas", "..." };

    /** Constructor. */
    public Launcher() {
        // getSplashScreen returns null when the JVM was started without a splash image, so
        // everything that touches the splash is guarded by the null check in start().
        splash = SplashScreen.getSplashScreen();
    }

    /** Implementacion metodo start. */
    public final void start() {
        if (splash != null) {
            Graphics2D g = splash.createGraphics();
             // Runs for i = 1 to 7 and shows the label steps[i - 1], so the last entry "..." is
             // never shown as a label.
             for (int i = 1; i < steps.length; i++) {
                g.setColor(new Color(4, 52, 101));
                g.fillRect(114, 232, 280, 14);
                g.setColor(Color.white);
                g.drawString("Cargando " + steps[i - 1] + "...", 115, 243);
                g.setColor(Color.white);
                // The bar grows by one eighth of 280 pixels per step: 35 pixels at i = 1, 245 at i
                // = 7.
                g.fillRect(114, 211, i * 280 / steps.length, 10);
                float[] dash1 = { 2f };
                // A 10-pixel dashed stroke with 2-pixel dashes, drawn in the background colour
                // over the bar, cuts it into segments.
                g.setStroke(new BasicStroke(10.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 5f, dash1, 0.0f));
                g.setColor(new Color(4, 52, 101));
                g.drawLine(114, 215, 395, 215);
                splash.update();
                try {
                    // Seven steps of 321 ms keep the splash up for about 2.2 seconds.
                    Thread.sleep(321);
                } catch (InterruptedException e) {
                    //No Jodemos...
                }
            }
            splash.close();
        }
        try {
            principal ventana = new principal();
            //Swing y la UI...
            try {
                // The look and feel is set after the window is built, which is why the component
                // tree has to be updated next. Where it is absent the window keeps the default
                // look and is shown all the same.
                UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
                SwingUtilities.updateComponentTreeUI(ventana);
            } catch (UnsupportedLookAndFeelException | ClassNotFoundException | InstantiationException ex) {
                //No Jodemos...
            } catch (IllegalAccessException ex) {
                //No Jodemos...
            }
            ventana.setExtendedState(Frame.NORMAL);
            ventana.toFront();
            ventana.setVisible(true);
        } catch (Exception ex) {
            // Failures while building the window end here, with only the message printed.
            System.err.println("Error: " + ex.getMessage());
        }
    }
}
