// Stand-in for Room's SupportSQLiteDatabase: hands on to one platform SQLite database.
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import query.QueryStatement;

public final class Connection {
    private final SQLiteDatabase database;

    public Connection(SQLiteDatabase database) {
        this.database = database;
    }

    public boolean isInTransaction() {
        return database.inTransaction();
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    /**
     * Binds no arguments, unlike Room's query, which binds the statement's arguments first.
     */
    public Cursor query(QueryStatement statement) {
        return database.rawQuery(statement.sql, null);
    }
}
