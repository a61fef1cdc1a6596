// Stand-in for an analytics connector's event listener.
package analytics;

import android.os.Bundle;

public interface EventSink {
    void onEvent(Bundle params);
}
