package app.bolivia.tools;

import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JOptionPane;

/**
 * Listener para el click en un enlace
 * @see MouseAdapter
 */
final class LinkClickListener extends MouseAdapter {
	
	/**
	 * Cuadro de dialogo ventana actual
	 */
	private frmAcercade dialog;

	/**
	 * Constructor que recibe el cuadro de dialogo ventana actual
	 * @param dialog cuadro de dialogo ventana actual
	 */
	LinkClickListener(frmAcercade dialog) {
		this.dialog = dialog;
	}
	
    @Override
    public final void mouseClicked(MouseEvent e) {

        URI uri;
		try {
			uri = new URI("http://freelance.example");
		} catch (URISyntaxException e1) {
			throw new RuntimeException(e1);
		}

        //verificar si se soporta la clase Desktop
        if(Desktop.isDesktopSupported()) {

            //obtener clase Desktop
        	java.awt.Desktop desktop = java.awt.Desktop.getDesktop();

            //abrir el enlace
            try {
				desktop.browse(uri);
			} catch (IOException | UnsupportedOperationException e1) {
				JOptionPane.showMessageDialog(
						null,
						"No se pudo abrir el enlace",
						"Atención",
		                JOptionPane.INFORMATION_MESSAGE);
				return;
			}

        } else {

            JOptionPane.showMessageDialog(
            		null,
            		"Error de compatibilidad en la plataforma actual. No se puede abrir enlaces web",
            		"Atención",
            		JOptionPane.ERROR_MESSAGE);
        }
    }
}
