package jc.bolivia.schedule;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

import app.bolivia.tools.frmEditorCita;

/**
 * Maneja el control de doble clic sobre la cita cuando se la necesita actualizar
 * Del mismo modo se controla el modo arrastre.
 * <br>
 *
 */
final class AppointmentMouseListener extends MouseAdapter {

    private AppointmentPanel panel;

    AppointmentMouseListener(AppointmentPanel panel) {
        super();
        this.panel = panel;
    }

    /**
     * Edita la cita con doble clik
     * @param e
     */
    @Override
    public final void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
                    
            frmEditorCita ecita = new frmEditorCita(null,true);
            ecita.setWeekView(this.panel.manager);
            ecita.init(2,this.panel.appointmentId);
            ecita.pack();
            ecita.setVisible(true);
        }
        panel.contentLabel.updateUI(); //refrescar el componente
        panel.updateUI();
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        /* hover */
        this.panel.clockLabel.setIcon(new ImageIcon(this.panel.getClass().getResource("/jc/bolivia/images/clock.png")));
        this.panel.closeLabel.setIcon(new ImageIcon(this.panel.getClass().getResource("/jc/bolivia/images/closex.png")));
        this.panel.setBackground(this.panel.currentBackground);
        this.panel.timeLabel.setForeground(this.panel.textColor);
        this.panel.contentLabel.setText(this.panel.buildHtml(this.panel.content, true));

    }

    @Override
    public final void mouseExited(MouseEvent e) {
        /* exit hover */
        this.panel.clockLabel.setIcon(new ImageIcon(this.panel.getClass().getResource("/jc/bolivia/images/empty.png")));
        this.panel.closeLabel.setIcon(new ImageIcon(this.panel.getClass().getResource("/jc/bolivia/images/empty.png")));
        this.panel.setBackground(this.panel.defaultBackground);
        this.panel.contentLabel.setText(this.panel.buildHtml(this.panel.content, false));
        this.panel.timeLabel.setForeground(this.panel.normalTextColor);
        this.panel.timeLabel.repaint();
    }

    @Override
    public final void mousePressed(MouseEvent e) {
        this.panel.pressPoint = this.panel.toScreenPoint(e);
        this.panel.originLocation = this.panel.getLocation();
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        int xpos = this.panel.getLocation().x / 120; //coordenada de x
        int ypos = this.panel.getLocation().y / panel.snapStep; //coordenada de y
        this.panel.snappedX = xpos * 120; //establece la coordenada de la columna para el guardar la cita
        this.panel.snappedY = ypos * panel.snapStep; // establece la posicion y (fila) de la cita panel.
        this.panel.setLocation(panel.snappedX, panel.snappedY);
    }
}
