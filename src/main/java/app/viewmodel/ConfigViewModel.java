/*
 * Stores the repository and remote source for config, servers and profiles in public final fields,
 * exactly as the constructor receives them and with no null checks; no method here reads or
 * combines them.
 */
package app.viewmodel;

import app.config.ConfigRemoteSource;
import app.config.ConfigRepository;
import app.profile.ProfileRemoteSource;
import app.profile.ProfileRepository;
import app.server.ServerRemoteSource;
import app.server.ServerRepository;

/**
 * The config, server and profile state, each from its stored and remote source.
 */
public final class ConfigViewModel {
    public final ConfigRepository configRepository;
    public final ConfigRemoteSource configRemoteSource;
    public final ServerRepository serverRepository;
    public final ServerRemoteSource serverRemoteSource;
    public final ProfileRepository profileRepository;
    public final ProfileRemoteSource profileRemoteSource;

    /**
     * Each argument has its own type, so a misordered call fails to compile rather than mixing up
     * sources.
     */
    public ConfigViewModel(ConfigRepository configRepository, ConfigRemoteSource configRemoteSource, ServerRepository serverRepository, ServerRemoteSource serverRemoteSource, ProfileRepository profileRepository, ProfileRemoteSource profileRemoteSource) {
        this.configRepository = configRepository;
        this.configRemoteSource = configRemoteSource;
        this.serverRepository = serverRepository;
        this.serverRemoteSource = serverRemoteSource;
        this.profileRepository = profileRepository;
        this.profileRemoteSource = profileRemoteSource;
    }
}
