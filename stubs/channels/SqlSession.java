// Stand-in for the transport's write session: its connection and the sink its failures go to.
package channels;

import transport.ErrorSink;

public final class SqlSession extends ErrorSink {
    public final SqlConnection connection;

    public SqlSession(SqlConnection connection) {
        this.connection = connection;
    }
}
