package app.server;

import app.chain.ChainStep;

/**
 * One numbered step of the server chain; the steps run in the order KoinDefinitions links them.
 */
public final class ServerStep extends ChainStep {
    public final int step;

    public ServerStep(int step) {
        this.step = step;
    }
}
