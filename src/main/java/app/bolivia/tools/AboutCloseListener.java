package app.bolivia.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Listener para cerrar la aplicacion
 * @see WindowAdapter
 */
final class AboutCloseListener extends WindowAdapter {
    
	/**
	 * Constructor que recibe el lanzador del dialogo
	 * @param launcher lanzador del dialogo
	 */
    AboutCloseListener(AboutLauncher launcher) {}
    
    @Override
    public final void windowClosing(WindowEvent e) {
        System.exit(0);
    }
    

  	

}
