package jc.bolivia.schedule;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import jc.bolivia.storage.AgendaDatabase;

/**
 *
 * Actualiza la fecha de una cita en la base de datos.
 * <br>
 *
 */
final class RescheduleListener extends MouseAdapter {

    //reference to calling object
    private AppointmentPanel panel;

    RescheduleListener(AppointmentPanel panel) {
        super();
        this.panel = panel;
    }

    /**
     * Clicking se actualiza la fecha y hora de la cita en la base de datos
     * @param e
     */
    @Override
    public final void mouseClicked(MouseEvent e) {

        if (this.panel.snappedX >= 0) { // si la cordenada de x no es -1 (sin mover) entonces se realizará actualización de fecha y hora.
            //determinar el dia de la semana por la cordena x.
            int posx = this.panel.snappedX / 120;
            SimpleDateFormat sdfTarget = new SimpleDateFormat("yyyy-MM-dd");
            String fechaReal = sdfTarget.format(this.panel.manager.weekDates[posx]);
            fechaReal = fechaReal.substring(0, 10); //encontramos la fecha
            // obtener hora de la cita, si es 24 horas en adelante, no se permite.
            String horaText = this.panel.timeLabel.getText();
            horaText = horaText.substring(0, 2);
            if (!horaText.equals("24")) {
                //actualizar la nueva hora y fecha en la base de datos
                AgendaDatabase db = new AgendaDatabase();
                if (db.rescheduleAppointment(this.panel.appointmentId, fechaReal + " " + this.panel.timeLabel.getText())) {
                    JOptionPane.showMessageDialog(null, "La fecha y hora de la Cita fueron actualizados \n", "Atenci\u00f3n", JOptionPane.INFORMATION_MESSAGE);
                    this.panel.manager.refresh();//actualizar la lista de citas //actualiza la agenda del usuario
                }
            } else {
                JOptionPane.showMessageDialog(null, "No se puede actualizar \n Actualizacion de 06:00 hasta las 23:59 ", "Atenci\u00f3n", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    /**
     * Cambiar el icono de control cuando el mouse entra al panel
     * @param e
     */
    @Override
    public final void mouseEntered(MouseEvent e) {
        this.panel.clockLabel.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/clock.png")));

    }
}
