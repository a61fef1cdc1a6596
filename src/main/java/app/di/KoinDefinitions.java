/*
 * Builds one object per call, choosing the type by the index given at construction: local sources,
 * remote sources, repositories, view models and helpers for the server, config, profile, text, app
 * info and device areas. Each constructor argument is fetched with koinScope.a for that argument's
 * class, so these objects reach each other through the scope rather than through direct calls.
 * Remote sources each get a new client from AppModules.createClient on port 443. In every case the
 * parameters argument is passed only to j_2.e.
 */
package app.di;

import X4.j_2;
import X4.r_2;

import android.app.Application;
import android.content.Context;

import app.appinfo.AppInfoCache;
import app.appinfo.AppInfoLocalSource;
import app.appinfo.AppInfoRemoteSource;
import app.appinfo.AppInfoRepository;
import app.chain.ChainStep;
import app.config.ConfigLocalSource;
import app.config.ConfigRemoteSource;
import app.config.ConfigRepository;
import app.device.DeviceRemoteSource;
import app.messaging.MessageHandler;
import app.messaging.MessagingHelper;
import app.network.ErrorMapper;
import app.network.HeaderProvider;
import app.preferences.PreferencesStore;
import app.profile.ProfileLocalSource;
import app.profile.ProfileRemoteSource;
import app.profile.ProfileRepository;
import app.server.ServerAssetReader;
import app.server.ServerAssetStep;
import app.server.ServerCache;
import app.server.ServerLocalSource;
import app.server.ServerRemoteSource;
import app.server.ServerRepository;
import app.server.ServerSelector;
import app.server.ServerStep;
import app.service.DefaultServiceController;
import app.service.ServiceController;
import app.text.TextLocalSource;
import app.text.TextRemoteSource;
import app.text.TextRepository;
import app.util.TextParser;
import app.viewmodel.PreferencesViewModel;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function2;

import viewmodel.AppViewModel;
import viewmodel.CheckUserViewModel;
import viewmodel.SettingsViewModel;

/**
 * Koin definition factories; the index selects which instance is built.
 */
public final class KoinDefinitions implements Function2 {
    /**
     * Values 0 to 28 pick a case. Any other value, such as 29 or a negative, builds
     * ProfileRepository in the default branch.
     */
    public final int index;

    public KoinDefinitions(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object scope, Object it) {
        switch (index) {
            // The local sources in cases 0, 1, 8, 10 and 15 each take only the Context that the
            // scope returns for Context.class.
            case 0: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new ServerLocalSource((Context) koinScope.a(null, r_2.a(Context.class), null));
            }
            case 1: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new ConfigLocalSource((Context) koinScope.a(null, r_2.a(Context.class), null));
            }
            // Returns only the head of a linked chain, ServerStep(2). The later steps are
            // reachable only through their next fields, so changing the links changes what the
            // head leads to.
            case 2: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                Context context = (Context) koinScope.a(null, r_2.a(Context.class), null);
                j_2.e("context", context);
                ServerAssetReader assetReader = new ServerAssetReader(context);
                // Steps run in the order 2, 1, 3, 0 and end with the asset step.
                ChainStep firstStep = new ServerStep(2);
                ChainStep secondStep = new ServerStep(1);
                firstStep.next = secondStep;
                ServerStep thirdStep = new ServerStep(3);
                secondStep.next = thirdStep;
                ServerStep fourthStep = new ServerStep(0);
                thirdStep.next = fourthStep;
                // The asset step is the tail, and its next is not set here.
                fourthStep.next = new ServerAssetStep(assetReader);
                return firstStep;
            }
            case 3: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new ServerSelector();
            }
            // Needs MMKV, the instance type of case 23, and ConfigLocalSource, built in case 1.
            case 4: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new ConfigRepository((MMKV) koinScope.a(null, r_2.a(MMKV.class), null), (ConfigLocalSource) koinScope.a(null, r_2.a(ConfigLocalSource.class), null));
            }
            // Each call creates a new client through createClient, so a host that the URI
            // constructor rejects surfaces as IllegalArgumentException. HeaderProvider and
            // ErrorMapper are the types that cases 26 and 27 build.
            case 5: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new ConfigRemoteSource(AppModules.createClient(443, "config.service.example"), (HeaderProvider) koinScope.a(null, r_2.a(HeaderProvider.class), null), (ErrorMapper) koinScope.a(null, r_2.a(ErrorMapper.class), null));
            }
            // Takes five values: MMKV, ServerCache from case 28, ServerLocalSource from case 0, a
            // ChainStep (the type whose chain case 2 builds) and ServerSelector from case 3.
            case 6: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new ServerRepository((MMKV) koinScope.a(null, r_2.a(MMKV.class), null), (ServerCache) koinScope.a(null, r_2.a(ServerCache.class), null), (ServerLocalSource) koinScope.a(null, r_2.a(ServerLocalSource.class), null), (ChainStep) koinScope.a(null, r_2.a(ChainStep.class), null), (ServerSelector) koinScope.a(null, r_2.a(ServerSelector.class), null));
            }
            // Same host and same two helper types as case 5; only the built type differs.
            case 7: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new ServerRemoteSource(AppModules.createClient(443, "config.service.example"), (HeaderProvider) koinScope.a(null, r_2.a(HeaderProvider.class), null), (ErrorMapper) koinScope.a(null, r_2.a(ErrorMapper.class), null));
            }
            case 8: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new ProfileLocalSource((Context) koinScope.a(null, r_2.a(Context.class), null));
            }
            // Takes nothing from the scope; cases 11 and 12 each request a TextParser from the
            // scope.
            case 9: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new TextParser();
            }
            case 10: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new TextLocalSource((Context) koinScope.a(null, r_2.a(Context.class), null));
            }
            // Uses a different host from cases 5 and 7 and takes a TextParser as a fourth
            // argument.
            case 11: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new TextRemoteSource(AppModules.createClient(443, "text.service.example"), (HeaderProvider) koinScope.a(null, r_2.a(HeaderProvider.class), null), (ErrorMapper) koinScope.a(null, r_2.a(ErrorMapper.class), null), (TextParser) koinScope.a(null, r_2.a(TextParser.class), null));
            }
            // Pairs MMKV with the local source of case 10 and the parser of case 9.
            case 12: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new TextRepository((MMKV) koinScope.a(null, r_2.a(MMKV.class), null), (TextLocalSource) koinScope.a(null, r_2.a(TextLocalSource.class), null), (TextParser) koinScope.a(null, r_2.a(TextParser.class), null));
            }
            // Combines the text remote source of case 11 with the repository of case 12.
            case 13: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$viewModel", koinScope);
                j_2.e("it", parameters);
                return new CheckUserViewModel((TextRemoteSource) koinScope.a(null, r_2.a(TextRemoteSource.class), null), (TextRepository) koinScope.a(null, r_2.a(TextRepository.class), null));
            }
            // Cases 14 to 18 follow the text pattern for app info. They build a cache, a local
            // source, a repository over MMKV plus the cache and local source, a remote source, and
            // a view model over the repository and remote source.
            case 14: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new AppInfoCache();
            }
            case 15: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new AppInfoLocalSource((Context) koinScope.a(null, r_2.a(Context.class), null));
            }
            case 16: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new AppInfoRepository((MMKV) koinScope.a(null, r_2.a(MMKV.class), null), (AppInfoCache) koinScope.a(null, r_2.a(AppInfoCache.class), null), (AppInfoLocalSource) koinScope.a(null, r_2.a(AppInfoLocalSource.class), null));
            }
            case 17: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new AppInfoRemoteSource(AppModules.createClient(443, "app.service.example"), (HeaderProvider) koinScope.a(null, r_2.a(HeaderProvider.class), null), (ErrorMapper) koinScope.a(null, r_2.a(ErrorMapper.class), null));
            }
            case 18: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$viewModel", koinScope);
                j_2.e("it", parameters);
                return new AppViewModel((AppInfoRepository) koinScope.a(null, r_2.a(AppInfoRepository.class), null), (AppInfoRemoteSource) koinScope.a(null, r_2.a(AppInfoRemoteSource.class), null));
            }
            // AppModules registers this case under kind Singleton in slot 4.
            case 19: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new DeviceRemoteSource(AppModules.createClient(443, "device.service.example"), (HeaderProvider) koinScope.a(null, r_2.a(HeaderProvider.class), null), (ErrorMapper) koinScope.a(null, r_2.a(ErrorMapper.class), null));
            }
            // Builds DefaultServiceController, while case 21 asks the scope for the
            // ServiceController type.
            case 20: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new DefaultServiceController();
            }
            // Takes nine values: Application, MMKV, the text, app info and server repositories,
            // PreferencesStore, the device remote source, the MessagingHelper of case 24 and a
            // ServiceController.
            case 21: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$viewModel", koinScope);
                j_2.e("it", parameters);
                return new SettingsViewModel((Application) koinScope.a(null, r_2.a(Application.class), null), (MMKV) koinScope.a(null, r_2.a(MMKV.class), null), (TextRepository) koinScope.a(null, r_2.a(TextRepository.class), null), (AppInfoRepository) koinScope.a(null, r_2.a(AppInfoRepository.class), null), (ServerRepository) koinScope.a(null, r_2.a(ServerRepository.class), null), (PreferencesStore) koinScope.a(null, r_2.a(PreferencesStore.class), null), (DeviceRemoteSource) koinScope.a(null, r_2.a(DeviceRemoteSource.class), null), (MessagingHelper) koinScope.a(null, r_2.a(MessagingHelper.class), null), (ServiceController) koinScope.a(null, r_2.a(ServiceController.class), null));
            }
            // AppModules registers this case under kind Factory in slot 5. Its PreferencesStore is
            // the type that FoldOperations case 1 builds.
            case 22: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$viewModel", koinScope);
                j_2.e("it", parameters);
                return new PreferencesViewModel((PreferencesStore) koinScope.a(null, r_2.a(PreferencesStore.class), null));
            }
            // MMKV.defaultMMKV needs MMKV to be initialized first. Cases 4, 6, 12, 16, 21 and the
            // default branch get their MMKV from the scope rather than calling this.
            case 23: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return MMKV.defaultMMKV();
            }
            case 24: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new MessagingHelper((Context) koinScope.a(null, r_2.a(Context.class), null));
            }
            // Takes twelve values: Context, the device remote source, and the remote source and
            // repository of the profile, config, server, app info and text areas. The profile
            // remote source is built by FoldOperations case 0, and the rest by cases in this file.
            case 25: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new MessageHandler((Context) koinScope.a(null, r_2.a(Context.class), null), (DeviceRemoteSource) koinScope.a(null, r_2.a(DeviceRemoteSource.class), null), (ProfileRemoteSource) koinScope.a(null, r_2.a(ProfileRemoteSource.class), null), (ProfileRepository) koinScope.a(null, r_2.a(ProfileRepository.class), null), (ConfigRemoteSource) koinScope.a(null, r_2.a(ConfigRemoteSource.class), null), (ConfigRepository) koinScope.a(null, r_2.a(ConfigRepository.class), null), (ServerRemoteSource) koinScope.a(null, r_2.a(ServerRemoteSource.class), null), (ServerRepository) koinScope.a(null, r_2.a(ServerRepository.class), null), (AppInfoRemoteSource) koinScope.a(null, r_2.a(AppInfoRemoteSource.class), null), (AppInfoRepository) koinScope.a(null, r_2.a(AppInfoRepository.class), null), (TextRemoteSource) koinScope.a(null, r_2.a(TextRemoteSource.class), null), (TextRepository) koinScope.a(null, r_2.a(TextRepository.class), null));
            }
            // Cases 26 and 27 take nothing. The remote sources in cases 5, 7, 11, 17 and 19
            // request these two types.
            case 26: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new HeaderProvider();
            }
            case 27: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new ErrorMapper();
            }
            // Requested by ServerRepository in case 6.
            case 28: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new ServerCache();
            }
            // Takes MMKV and the ProfileLocalSource built in case 8.
            default: {
                m6.b_2 koinScope = (m6.b_2) scope;
                j6.a_2 parameters = (j6.a_2) it;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new ProfileRepository((MMKV) koinScope.a(null, r_2.a(MMKV.class), null), (ProfileLocalSource) koinScope.a(null, r_2.a(ProfileLocalSource.class), null));
            }
        }
    }
}
