// Stand-in for the installation-id provider: makes one random id per instance, on first use.
package identity;

import java.util.UUID;

public final class InstallIdProvider {
    private Ids ids;

    public synchronized Ids getIds() {
        if (ids == null) ids = new Ids(UUID.randomUUID().toString());
        return ids;
    }

    public static final class Ids {
        public final String installationId;

        Ids(String installationId) {
            this.installationId = installationId;
        }
    }
}
