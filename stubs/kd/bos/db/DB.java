// Stand-in for the platform's database: JDBC on system property db.url, by default in-memory H2.
package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DB {

    public static void execute(String sql, Object... params) {
        run(sql, params);
    }

    public static List<Object[]> query(String sql, Object... params) {
        return run(sql, params);
    }

    private static List<Object[]> run(String sql, Object[] params) {
        String url = System.getProperty("db.url", "jdbc:h2:mem:pbd;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:pbd.sql'");
        List<Object[]> rows = new ArrayList<>();
        try (Connection conn = DriverManager.getConnection(url); PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            if (ps.execute()) {
                ResultSet rs = ps.getResultSet();
                int columns = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    Object[] row = new Object[columns];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = rs.getObject(i + 1);
                    }
                    rows.add(row);
                }
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        return rows;
    }
}
