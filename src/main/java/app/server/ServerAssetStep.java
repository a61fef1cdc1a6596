package app.server;

import app.chain.ChainStep;

/**
 * The last step of the server chain: server data from the app's assets.
 */
public final class ServerAssetStep extends ChainStep {
    public final ServerAssetReader reader;

    public ServerAssetStep(ServerAssetReader reader) {
        this.reader = reader;
    }
}
