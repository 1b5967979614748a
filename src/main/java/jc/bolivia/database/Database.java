package jc.bolivia.database;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Acceso a la base de datos SQLite de la agenda (agenda.db en el directorio del programa).
 * Cada operacion abre su propia conexion; las tablas se crean la primera vez.
 */
public class Database {

    /**
     * Directorio desde el que corre el programa, terminado en separador.
     * @return ruta del directorio
     */
    public String getAppDirectory() {
        return System.getProperty("user.dir") + File.separator;
    }

    /**
     * Abre la conexion y crea las tablas que falten.
     * @return conexion abierta
     * @throws SQLException si no se puede abrir
     */
    protected final Connection connect() throws SQLException {
        Connection connection = DriverManager.getConnection("jdbc:sqlite:" + getAppDirectory() + "agenda.db");
        try (Statement statement = connection.createStatement()) {
            statement.executeUpdate("CREATE TABLE IF NOT EXISTS contacto (id TEXT, nombre TEXT, email TEXT,"
                    + " direccion TEXT, celular TEXT, telefono TEXT)");
            statement.executeUpdate("CREATE TABLE IF NOT EXISTS cita (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " fecha TEXT, titulo TEXT, tipo TEXT, descripcion TEXT, importancia TEXT, estado TEXT)");
            statement.executeUpdate("CREATE TABLE IF NOT EXISTS registro (fecha TEXT, texto TEXT)");
        }
        return connection;
    }

    /**
     * Ejecuta una sentencia de modificacion.
     * @param sql sentencia con ? por cada parametro
     * @param params valores de los parametros
     * @return true si cambio alguna fila
     */
    protected final boolean update(String sql, Object... params) {
        try (Connection connection = connect(); PreparedStatement statement = prepare(connection, sql, params)) {
            return statement.executeUpdate() > 0;
        } catch (SQLException ex) {
            System.err.println(ex.getMessage());
            return false;
        }
    }

    /**
     * Ejecuta una consulta.
     * @param sql consulta con ? por cada parametro
     * @param params valores de los parametros
     * @return las filas, cada una con sus columnas como texto
     */
    protected final List<String[]> query(String sql, Object... params) {
        List<String[]> rows = new ArrayList<String[]>();
        try (Connection connection = connect(); PreparedStatement statement = prepare(connection, sql, params);
                ResultSet result = statement.executeQuery()) {
            int columns = result.getMetaData().getColumnCount();
            while (result.next()) {
                String[] row = new String[columns];
                for (int i = 0; i < columns; i++) {
                    row[i] = result.getString(i + 1);
                }
                rows.add(row);
            }
        } catch (SQLException ex) {
            System.err.println(ex.getMessage());
        }
        return rows;
    }

    private static PreparedStatement prepare(Connection connection, String sql, Object... params) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            statement.setObject(i + 1, params[i]);
        }
        return statement;
    }

    /**
     * Elimina las filas de una tabla.
     * @param table tabla
     * @param where condicion con ? por cada parametro
     * @param params valores de los parametros
     * @return true si elimino alguna fila
     */
    public final boolean delete(String table, String where, Object... params) {
        return update("DELETE FROM " + table + " WHERE " + where, params);
    }
}
