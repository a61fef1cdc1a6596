/*
 * Holds the MMKV store beside the server cache, local source, step chain and selector; only store
 * is public.
 */
package app.server;

import app.chain.ChainStep;

import com.tencent.mmkv.MMKV;

/**
 * Stored server config: "config_encoded" and "config_version" in the store.
 */
public final class ServerRepository {
    public final MMKV store;
    private final ServerCache cache;
    private final ServerLocalSource localSource;
    /**
     * The head of the ChainStep chain; later steps are reached through next.
     */
    private final ChainStep chain;
    private final ServerSelector selector;

    public ServerRepository(MMKV store, ServerCache cache, ServerLocalSource localSource, ChainStep chain, ServerSelector selector) {
        this.store = store;
        this.cache = cache;
        this.localSource = localSource;
        this.chain = chain;
        this.selector = selector;
    }
}
