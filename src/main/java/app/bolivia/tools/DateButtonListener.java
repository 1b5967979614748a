package app.bolivia.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/**
 * Listener de boton de menu de calendario
 * @see DatePanel
 */
final class DateButtonListener implements ActionListener {
        
    /**
     * Panel de fecha
     */
    private DatePanel panel;
    
    /**
     * Constructor que recibe el panel de fecha
     * @param panel panel de fecha
     */
    DateButtonListener(DatePanel panel) {
        this.panel = panel;
    }
    
    /**
     * Metodo disparado al dar click al boton
     * @param e evento de actionlistener
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        
        //Construimos un nuevo panel popup
        panel.popupMenu = new JPopupMenu();
        panel.popupMenu.add(panel.calendar);
        panel.popupMenu.setVisible(true);
        
        //Generamos un evento de mouse simulado para mostrar el popup
        MouseEvent m = new MouseEvent(panel.button, 0,
            e.getWhen(), 0, 0, 25, 1, true);
        
        //mostrar popup
        panel.popupMenu.show(m.getComponent(), m.getX(), m.getY());
        
    }
   
}
