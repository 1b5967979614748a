package jc.bolivia.schedule;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import jc.bolivia.storage.AgendaDatabase;

/**
 * Eliminar una cita al hacer clic en la X.
 * <br>
 *
 *
 */
final class DeleteAppointmentListener extends MouseAdapter {

    private AppointmentPanel panel;

    DeleteAppointmentListener(AppointmentPanel panel) {
        super();
        this.panel = panel;
    }

    /**
     * Para eliminar una cita abarca su eliminación en memoria y su
     * eliminacion en la base de datos.
     * @param e
     */
    @Override
    public final void mouseClicked(MouseEvent e) {
        int resp = JOptionPane.showConfirmDialog(null, "Esto eliminara una cita definitivamente. \n Esta acción no se puede deshacer", "Atención", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if (JOptionPane.YES_OPTION == resp) {
            //Quitar la cita de la agenda
            this.panel.manager.removeEntry(this.panel.appointmentId);
            //actualiza la base de datos - eliminar cita
            AgendaDatabase db = new AgendaDatabase();
            db.deleteAppointment(this.panel.appointmentId);
        }
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        /** se muestra el icono de cerrar **/
        this.panel.closeLabel.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/closex.png")));
    }
}
