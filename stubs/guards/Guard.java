// Stand-in for the RPC library's in-use aggregator: the objects now in use.
package guards;

import java.util.HashSet;
import java.util.Set;

public final class Guard {
    public final Set<Object> ids = new HashSet<>();
}
