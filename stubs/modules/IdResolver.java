// Stand-in for a library's resolver of resource ids by name, locally or remotely.
package modules;

import android.content.Context;

public interface IdResolver {
    int resolveLocalId(Context context, String name);

    int resolveRemoteId(Context context, String type, boolean isProd);
}
