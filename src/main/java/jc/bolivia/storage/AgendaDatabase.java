package jc.bolivia.storage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;

import jc.bolivia.database.Database;
import jc.bolivia.schedule.Appointment;
import jc.bolivia.schedule.AppointmentPanel;
import jc.bolivia.schedule.Contact;

/**
 * Citas, contactos y registro de la agenda sobre la base de datos.
 * Las fechas de las citas se guardan como texto yyyy-MM-dd HH:mm.
 */
public final class AgendaDatabase extends Database {

    /** Estado de una cita por atender. */
    private static final String PENDING = "Pendiente";
    /** Columnas de una cita que se leen como <b>Appointment</b>. */
    private static final String APPOINTMENT = "SELECT id, fecha, titulo, tipo, descripcion FROM cita ";

    /** Formatos de fecha y hora, y de dia; cada llamada hace su propio <b>SimpleDateFormat</b>. */
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String DAY = "yyyy-MM-dd";

    /**
     * Registra el texto con la fecha y hora actuales.
     * @param text texto
     */
    public final void insertTimestamped(String text) {
        update("INSERT INTO registro (fecha, texto) VALUES (?, ?)",
                new SimpleDateFormat(DATE_TIME).format(new Date()), text);
    }

    public final boolean insertRow(String table, String columns, String values, Object... params) {
        return update("INSERT INTO " + table + " (" + columns + ") VALUES (" + values + ")", params);
    }

    public final boolean updateRow(String table, String set, String where, Object... params) {
        return update("UPDATE " + table + " SET " + set + " WHERE " + where, params);
    }

    /**
     * Contactos cuyo nombre contiene el texto, ordenados por nombre.
     * @param text texto a buscar ("" para todos)
     * @return lista de <b>Contact</b>
     */
    public final DefaultListModel<Contact> searchContacts(String text) {
        DefaultListModel<Contact> model = new DefaultListModel<Contact>();
        for (String[] row : query("SELECT id, nombre, email, direccion, celular, telefono FROM contacto"
                + " WHERE nombre LIKE ? ORDER BY nombre", "%" + text + "%")) {
            Contact contact = new Contact();
            contact.setContactId(row[0]);
            contact.setName(row[1]);
            contact.setEmail(row[2]);
            contact.setAddress(row[3]);
            contact.setMobile(row[4]);
            contact.setPhone(row[5]);
            model.addElement(contact);
        }
        return model;
    }

    /**
     * Citas de los dias dados, como paneles de la agenda semanal.
     * @param dateList dias entre comillas y separados por comas
     * @return paneles por id de cita
     */
    public final Map<String, AppointmentPanel> findAppointmentPanels(String dateList) {
        Map<String, AppointmentPanel> panels = new LinkedHashMap<String, AppointmentPanel>();
        for (String[] row : query("SELECT id, fecha, descripcion, importancia, estado FROM cita"
                + " WHERE substr(fecha, 1, 10) IN (" + dateList + ")")) {
            AppointmentPanel panel = new AppointmentPanel();
            panel.setAppointmentId(row[0]);
            panel.setImportance(row[3]);
            panel.setState(row[4]);
            panel.setContent(row[2]);
            panel.placeOnDate(parse(row[1]));
            panels.put(row[0], panel);
        }
        return panels;
    }

    /**
     * Carga las citas pendientes de hoy, por hora.
     * @param model lista a llenar con <b>Appointment</b>
     */
    public final void loadTodayAppointments(DefaultListModel model) {
        for (String[] row : query(APPOINTMENT + "WHERE substr(fecha, 1, 10) = ? AND estado = ? ORDER BY fecha",
                new SimpleDateFormat(DAY).format(new Date()), PENDING)) {
            model.addElement(toAppointment(row));
        }
    }

    /**
     * Siguiente cita pendiente a partir de ahora.
     * @return la cita, o una sin titulo si no hay ninguna
     */
    public final Appointment findNextAppointment() {
        Date now = new Date();
        List<String[]> rows = query(APPOINTMENT + "WHERE estado = ? AND fecha > ? ORDER BY fecha LIMIT 1",
                PENDING, new SimpleDateFormat(DATE_TIME).format(now));
        if (rows.isEmpty()) {
            return new Appointment();
        }
        Appointment next = toAppointment(rows.get(0));
        next.setDurationSeconds(String.valueOf((next.getStartDate().getTime() - now.getTime()) / 1000));
        next.setReason(rows.get(0)[1].substring(11));
        return next;
    }

    /**
     * Citas cuyo titulo y descripcion contienen los textos, entre dos dias, por fecha.
     * @param title texto del titulo
     * @param description texto de la descripcion
     * @param startDate primer dia
     * @param endDate ultimo dia
     * @return lista de <b>Appointment</b>
     */
    public final DefaultListModel<Appointment> searchAppointments(String title, String description,
            Date startDate, Date endDate) {
        DefaultListModel<Appointment> model = new DefaultListModel<Appointment>();
        SimpleDateFormat dayFormat = new SimpleDateFormat(DAY);
        for (String[] row : query(APPOINTMENT + "WHERE titulo LIKE ? AND descripcion LIKE ?"
                + " AND substr(fecha, 1, 10) BETWEEN ? AND ? ORDER BY fecha", "%" + title + "%",
                "%" + description + "%", dayFormat.format(startDate), dayFormat.format(endDate))) {
            model.addElement(toAppointment(row));
        }
        return model;
    }

    public final boolean appointmentExists(String id) {
        return !query("SELECT id FROM cita WHERE id = ?", id).isEmpty();
    }

    /**
     * Lee una cita.
     * @param id id de la cita
     * @return fecha, titulo, tipo, descripcion, importancia y estado; null si no existe
     */
    public final String[] loadAppointment(String id) {
        List<String[]> rows = query("SELECT fecha, titulo, tipo, descripcion, importancia, estado FROM cita"
                + " WHERE id = ?", id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Guarda una cita nueva (id null) o la cita con ese id.
     * @param id id de la cita, o null
     * @param values fecha, titulo, tipo, descripcion, importancia y estado
     * @return true si se guardo
     */
    public final boolean saveAppointment(String id, String... values) {
        if (id == null) {
            return update("INSERT INTO cita (fecha, titulo, tipo, descripcion, importancia, estado)"
                    + " VALUES (?, ?, ?, ?, ?, ?)", (Object[]) values);
        }
        return update("UPDATE cita SET fecha = ?, titulo = ?, tipo = ?, descripcion = ?, importancia = ?,"
                + " estado = ? WHERE id = ?", values[0], values[1], values[2], values[3], values[4], values[5], id);
    }

    public final boolean deleteAppointment(String id) {
        return update("DELETE FROM cita WHERE id = ?", id);
    }

    /**
     * Cambia la fecha y hora de una cita.
     * @param id id de la cita
     * @param date nueva fecha yyyy-MM-dd HH:mm
     * @return true si la cita cambio
     */
    public final boolean rescheduleAppointment(String id, String date) {
        return update("UPDATE cita SET fecha = ? WHERE id = ?", date, id);
    }

    /**
     * Elimina las citas anteriores a hoy.
     */
    public final void deleteOldNotes() {
        update("DELETE FROM cita WHERE fecha < ?", new SimpleDateFormat(DAY).format(new Date()));
    }

    private Appointment toAppointment(String[] row) {
        Appointment appointment = new Appointment();
        appointment.setId(row[0]);
        appointment.setStartDate(parse(row[1]));
        appointment.setTitle(row[2]);
        appointment.setType(row[3]);
        appointment.setRawDescription(row[4]);
        return appointment;
    }

    private Date parse(String date) {
        try {
            return new SimpleDateFormat(DATE_TIME).parse(date);
        } catch (ParseException ex) {
            throw new IllegalStateException("Fecha de cita no valida: " + date, ex);
        }
    }
}
