// Stand-in for Room's database: its query lock and its open helper over one SQLite database.
package room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import query.QueryStatement;
import sqlite.OpenHelper;

public final class Database {
    public final ReentrantReadWriteLock queryLock = new ReentrantReadWriteLock();
    private final OpenHelper openHelper;

    public Database(SQLiteDatabase database) {
        openHelper = new OpenHelper(database);
    }

    public OpenHelper getOpenHelper() {
        return openHelper;
    }

    public Cursor query(QueryStatement statement) {
        return openHelper.getConnection().query(statement);
    }
}
