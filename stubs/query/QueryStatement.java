// Stand-in for Room's simple SQL query: the SQL text, with no bound values (the caller's flags go unused).
package query;

public final class QueryStatement {
    public final String sql;

    public QueryStatement(String sql, int flags) {
        this.sql = sql;
    }
}
