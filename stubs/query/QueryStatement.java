// Stand-in for Room's simple SQL query: the SQL text and the flags its caller gave, with no bound values.
package query;

public final class QueryStatement {
    public final String sql;
    public final int flags;

    public QueryStatement(String sql, int flags) {
        this.sql = sql;
        this.flags = flags;
    }
}
