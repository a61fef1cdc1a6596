// Stand-in for Koin's parameters holder: the values a request passes to a definition.
package j6;

import java.util.Arrays;
import java.util.List;

public final class a_2 {
    public final List<Object> values;

    public a_2(Object... values) {
        this.values = Arrays.asList(values);
    }
}
