// Stand-in for the invalidation tracker's compiled follow-up statement, run once invalidated tables were read.
package sqlite;

import android.database.sqlite.SQLiteStatement;

public final class Notifier {
    private final SQLiteStatement statement;

    public Notifier(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** Runs the statement; returns the number of rows it changed. */
    public int dispatch() {
        return statement.executeUpdateDelete();
    }
}
