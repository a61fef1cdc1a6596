// Stand-in for the dynamic-module loader's resource-id lookup, local and remote.
package modules;

import android.content.Context;

public interface IdResolver {
    int resolveLocalId(Context context, String name);

    int resolveRemoteId(Context context, String type, boolean isProd);
}
