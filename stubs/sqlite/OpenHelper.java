// Stand-in for Room's SupportSQLiteOpenHelper: hands out the connection to its database.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class OpenHelper {
    private final Connection connection;

    public OpenHelper(SQLiteDatabase database) {
        connection = new Connection(database);
    }

    public Connection getConnection() {
        return connection;
    }
}
