package jc.bolivia.schedule;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.text.SimpleDateFormat;
import java.util.Timer;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.swing.ImageIcon;
import javax.swing.JFrame;

import jc.bolivia.storage.AgendaDatabase;

/**
 * Notificador (Bandeja Sistema).
 *
 */
public final class TrayNotifier {

    /** Ventana. */
    JFrame frame;
     /** Menu bandeja. */
    private PopupMenu menu = new PopupMenu();
     //Program icon resource.
    private Image icon = new ImageIcon(getClass().getResource("/jc/bolivia/images/mse.png")).getImage();
    /** Program tray icon settings; none where the platform has no tray, as TrayIcon then throws.*/
    private final TrayIcon trayIcon = SystemTray.isSupported()
            ? new TrayIcon(icon, "Khipu - Agenda Personal Free Edition", menu) : null;
    /** Temporizador. */
    Timer timer;
    /** Estado de la ventana (restaurada); lo leen el temporizador y la ventana. */
    volatile boolean visible;
    /** Formato fecha. */
    SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd MMMM yyyy");
    /** Instancia de <b>AgendaDatabase</b>. */
    AgendaDatabase agenda = new AgendaDatabase();
    /** Clip de audio. */
    private Clip clip;

    /** Constructor del Notifier. */
    public TrayNotifier(final JFrame frameSource) {
        // frameSource must not be null; the minimize listener is added to it even when the tray is
        // unsupported.
        frame = frameSource;
        //Is the system tray supported on this platform?
        if (SystemTray.isSupported()) {
            //Get system tray instance.
            SystemTray tray = SystemTray.getSystemTray();
            //Add a mouse listener.
            TrayClickListener listener = new TrayClickListener(this);
            //Exit action.
            ExitListener exitListener = new ExitListener(this);
            //Restore action.
            RestoreListener restoreListener = new RestoreListener(this);
            //Adds "Exit" menu item.
            MenuItem exitItem = new MenuItem("Salir");
            // The menu order is "Salir", then "Restaurar".
            exitItem.addActionListener(exitListener);
            menu.add(exitItem);
            //Adds "Restore" menu item.
            MenuItem restoreItem = new MenuItem("Restaurar");
            restoreItem.addActionListener(restoreListener);
            menu.add(restoreItem);
            //Fit in icon.
            trayIcon.setImageAutoSize(true);
            //Add mouse listener.
            trayIcon.addMouseListener(listener);
            //Add tray icon & handle errors.
            try {
                // If adding fails, the menu and listeners are still attached to the icon, but the
                // icon is not in the tray.
                tray.add(trayIcon);
            } catch (AWTException ex) {
                System.err.println("Error:" + ex.getMessage());
            }
        } else {
            //Argh...unsupported.
            System.err.println("Error: SystemTray no es soportado");
        }
        //Recibe eventos cuando la ventana es minimizada...
        frame.addWindowListener(new MinimizeListener(this));
    }

    /** Mostrar mensajes globos.
     * @param titulo Cita.
     * @param cuerpo Descripción.
     * @param tipo Tipos de eventos.
     */
    public final void showMessage(final String titulo, final String cuerpo, final TrayIcon.MessageType tipo) {
        if (trayIcon != null) {
            trayIcon.displayMessage(titulo, cuerpo, tipo);
        }
    }

    /** Audio.
     * @param nombre Nombre del archivo a reproducir.
     */
    public final void playSound(final String nombre) {
        try {
            // Each call closes the previous clip and replaces it with a new one, so only the latest
            // sound holds an audio line.
            if (clip != null) {
                clip.close();
            }
            clip = AudioSystem.getClip();
            // The name maps to a classpath resource: "alerta" becomes /jc/bolivia/wav/alerta.wav.
            try (AudioInputStream sound = AudioSystem.getAudioInputStream(getClass().getResourceAsStream(
                    "/jc/bolivia/wav/" + nombre + ".wav"))) {
                clip.open(sound);
            }
            clip.start();
        } catch (Exception ex) {
            // Any failure, including a missing file or unsupported format, is only printed; no
            // sound plays.
            System.err.println(ex.getMessage());
        }
    }
}
