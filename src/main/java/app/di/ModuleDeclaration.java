package app.di;

import I4.p_2;

import W4.l_2;

import X4.j_2;

import a4.k_2;

import android.util.Log;

import com.google.android.gms.internal.measurement.f2_2;
import com.sshlib.service.SshVpnServiceManager;
import com.tencent.mmkv.MMKV;

import app.messaging.MessageHandler;
import app.messaging.MessagingHelper;

import d5.h_2;

import f5.r_2;

import app.network.ErrorMapper;
import app.network.HeaderProvider;

import viewmodel.SettingsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One function type shared by several unrelated bodies. functionId is fixed at construction, and
 * each body expects its own argument type, so a mismatched id and argument fails at the first
 * cast.
 */
public final class ModuleDeclaration implements l_2 {
    public final int functionId;

    public ModuleDeclaration(int functionId) {
        this.functionId = functionId;
    }

    @Override // W4.l_2
    public final Object h(Object obj) {
        // These three locals are read only by cases 0 to 4.
        e6.c_2 factory = e6.c_2.Factory;
        k6.a_2 rootQualifier = l6.a_2.c;
        e6.c_2 singleton = e6.c_2.Singleton;
        // Each id selects one of the bodies sharing this class.
        switch (this.functionId) {
            // Registers the store, messaging and network types, all singletons. The number
            // given to KoinDefinitions selects the body that builds each type, so each number must
            // stay paired with its class.
            case 0: {
                i6.a_2 module = (i6.a_2) obj;
                j_2.e("$this$module", module);
                // Every registration repeats three steps: take the class, wrap it with its
                // builder, qualifier and kind, then add it under a key made from that class and
                // the root qualifier.
                X4.e_2 mmkvClass = X4.r_2.a(MMKV.class);
                e6.b_2 mmkvDefinition = new e6.b_2(rootQualifier, mmkvClass, new KoinDefinitions(23), singleton);
                module.a(com.bumptech.glide.e_2.j(mmkvClass, null, rootQualifier), new g6.c_2(mmkvDefinition), false);
                X4.e_2 settingsStoreClass = X4.r_2.a(MessagingHelper.class);
                e6.b_2 settingsStoreDefinition = new e6.b_2(rootQualifier, settingsStoreClass, new KoinDefinitions(24), singleton);
                module.a(com.bumptech.glide.e_2.j(settingsStoreClass, null, rootQualifier), new g6.c_2(settingsStoreDefinition), false);
                X4.e_2 settingsRepositoryClass = X4.r_2.a(MessageHandler.class);
                e6.b_2 settingsRepositoryDefinition = new e6.b_2(rootQualifier, settingsRepositoryClass, new KoinDefinitions(25), singleton);
                module.a(com.bumptech.glide.e_2.j(settingsRepositoryClass, null, rootQualifier), new g6.c_2(settingsRepositoryDefinition), false);
                X4.e_2 localStorageClass = X4.r_2.a(HeaderProvider.class);
                e6.b_2 localStorageDefinition = new e6.b_2(rootQualifier, localStorageClass, new KoinDefinitions(26), singleton);
                module.a(com.bumptech.glide.e_2.j(localStorageClass, null, rootQualifier), new g6.c_2(localStorageDefinition), false);
                X4.e_2 storageRepositoryClass = X4.r_2.a(ErrorMapper.class);
                e6.b_2 storageRepositoryDefinition = new e6.b_2(rootQualifier, storageRepositoryClass, new KoinDefinitions(27), singleton);
                module.a(com.bumptech.glide.e_2.j(storageRepositoryClass, null, rootQualifier), new g6.c_2(storageRepositoryDefinition), false);
                return p_2.a;
            }
            // The app info types are singletons. Only the view model uses the factory kind, and
            // with it g6.a_2 in place of g6.c_2.
            case 1: {
                i6.a_2 module = (i6.a_2) obj;
                j_2.e("$this$module", module);
                X4.e_2 remoteApiClass = X4.r_2.a(app.appinfo.AppInfoCache.class);
                e6.b_2 remoteApiDefinition = new e6.b_2(rootQualifier, remoteApiClass, new KoinDefinitions(14), singleton);
                module.a(com.bumptech.glide.e_2.j(remoteApiClass, null, rootQualifier), new g6.c_2(remoteApiDefinition), false);
                X4.e_2 remoteDataSourceClass = X4.r_2.a(app.appinfo.AppInfoLocalSource.class);
                e6.b_2 remoteDataSourceDefinition = new e6.b_2(rootQualifier, remoteDataSourceClass, new KoinDefinitions(15), singleton);
                module.a(com.bumptech.glide.e_2.j(remoteDataSourceClass, null, rootQualifier), new g6.c_2(remoteDataSourceDefinition), false);
                X4.e_2 remoteRepositoryClass = X4.r_2.a(app.appinfo.AppInfoRepository.class);
                e6.b_2 remoteRepositoryDefinition = new e6.b_2(rootQualifier, remoteRepositoryClass, new KoinDefinitions(16), singleton);
                module.a(com.bumptech.glide.e_2.j(remoteRepositoryClass, null, rootQualifier), new g6.c_2(remoteRepositoryDefinition), false);
                X4.e_2 remoteServiceClass = X4.r_2.a(app.appinfo.AppInfoRemoteSource.class);
                e6.b_2 remoteServiceDefinition = new e6.b_2(rootQualifier, remoteServiceClass, new KoinDefinitions(17), singleton);
                module.a(com.bumptech.glide.e_2.j(remoteServiceClass, null, rootQualifier), new g6.c_2(remoteServiceDefinition), false);
                X4.e_2 remoteViewModelClass = X4.r_2.a(viewmodel.AppViewModel.class);
                e6.b_2 remoteViewModelDefinition = new e6.b_2(rootQualifier, remoteViewModelClass, new KoinDefinitions(18), factory);
                module.a(com.bumptech.glide.e_2.j(remoteViewModelClass, null, rootQualifier), new g6.a_2(remoteViewModelDefinition), false);
                return p_2.a;
            }
            // Builder numbers here run 28, 0 to 8, 29, then FoldOperations 0 to 2. They do not
            // follow registration order, so reordering lines is fine but swapping numbers changes
            // what gets built.
            case 2: {
                i6.a_2 module = (i6.a_2) obj;
                j_2.e("$this$module", module);
                X4.e_2 connectionRepositoryClass = X4.r_2.a(app.server.ServerCache.class);
                e6.b_2 connectionRepositoryDefinition = new e6.b_2(rootQualifier, connectionRepositoryClass, new KoinDefinitions(28), singleton);
                module.a(com.bumptech.glide.e_2.j(connectionRepositoryClass, null, rootQualifier), new g6.c_2(connectionRepositoryDefinition), false);
                X4.e_2 connectionManagerClass = X4.r_2.a(app.server.ServerLocalSource.class);
                e6.b_2 connectionManagerDefinition = new e6.b_2(rootQualifier, connectionManagerClass, new KoinDefinitions(0), singleton);
                module.a(com.bumptech.glide.e_2.j(connectionManagerClass, null, rootQualifier), new g6.c_2(connectionManagerDefinition), false);
                X4.e_2 networkRepositoryClass = X4.r_2.a(app.config.ConfigLocalSource.class);
                e6.b_2 networkRepositoryDefinition = new e6.b_2(rootQualifier, networkRepositoryClass, new KoinDefinitions(1), singleton);
                module.a(com.bumptech.glide.e_2.j(networkRepositoryClass, null, rootQualifier), new g6.c_2(networkRepositoryDefinition), false);
                X4.e_2 configRepositoryClass = X4.r_2.a(app.chain.ChainStep.class);
                e6.b_2 configRepositoryDefinition = new e6.b_2(rootQualifier, configRepositoryClass, new KoinDefinitions(2), singleton);
                module.a(com.bumptech.glide.e_2.j(configRepositoryClass, null, rootQualifier), new g6.c_2(configRepositoryDefinition), false);
                X4.e_2 connectionMonitorClass = X4.r_2.a(app.server.ServerSelector.class);
                e6.b_2 connectionMonitorDefinition = new e6.b_2(rootQualifier, connectionMonitorClass, new KoinDefinitions(3), singleton);
                module.a(com.bumptech.glide.e_2.j(connectionMonitorClass, null, rootQualifier), new g6.c_2(connectionMonitorDefinition), false);
                X4.e_2 networkManagerClass = X4.r_2.a(app.config.ConfigRepository.class);
                e6.b_2 networkManagerDefinition = new e6.b_2(rootQualifier, networkManagerClass, new KoinDefinitions(4), singleton);
                module.a(com.bumptech.glide.e_2.j(networkManagerClass, null, rootQualifier), new g6.c_2(networkManagerDefinition), false);
                X4.e_2 networkDataSourceClass = X4.r_2.a(app.config.ConfigRemoteSource.class);
                e6.b_2 networkDataSourceDefinition = new e6.b_2(rootQualifier, networkDataSourceClass, new KoinDefinitions(5), singleton);
                module.a(com.bumptech.glide.e_2.j(networkDataSourceClass, null, rootQualifier), new g6.c_2(networkDataSourceDefinition), false);
                X4.e_2 connectionServiceClass = X4.r_2.a(app.server.ServerRepository.class);
                e6.b_2 connectionServiceDefinition = new e6.b_2(rootQualifier, connectionServiceClass, new KoinDefinitions(6), singleton);
                module.a(com.bumptech.glide.e_2.j(connectionServiceClass, null, rootQualifier), new g6.c_2(connectionServiceDefinition), false);
                X4.e_2 connectionStateStoreClass = X4.r_2.a(app.server.ServerRemoteSource.class);
                e6.b_2 connectionStateStoreDefinition = new e6.b_2(rootQualifier, connectionStateStoreClass, new KoinDefinitions(7), singleton);
                module.a(com.bumptech.glide.e_2.j(connectionStateStoreClass, null, rootQualifier), new g6.c_2(connectionStateStoreDefinition), false);
                X4.e_2 tunnelRepositoryClass = X4.r_2.a(app.profile.ProfileLocalSource.class);
                e6.b_2 tunnelRepositoryDefinition = new e6.b_2(rootQualifier, tunnelRepositoryClass, new KoinDefinitions(8), singleton);
                module.a(com.bumptech.glide.e_2.j(tunnelRepositoryClass, null, rootQualifier), new g6.c_2(tunnelRepositoryDefinition), false);
                X4.e_2 tunnelManagerClass = X4.r_2.a(app.profile.ProfileRepository.class);
                e6.b_2 tunnelManagerDefinition = new e6.b_2(rootQualifier, tunnelManagerClass, new KoinDefinitions(29), singleton);
                module.a(com.bumptech.glide.e_2.j(tunnelManagerClass, null, rootQualifier), new g6.c_2(tunnelManagerDefinition), false);
                X4.e_2 tunnelDataSourceClass = X4.r_2.a(app.profile.ProfileRemoteSource.class);
                e6.b_2 tunnelDataSourceDefinition = new e6.b_2(rootQualifier, tunnelDataSourceClass, new FoldOperations(0), singleton);
                module.a(com.bumptech.glide.e_2.j(tunnelDataSourceClass, null, rootQualifier), new g6.c_2(tunnelDataSourceDefinition), false);
                X4.e_2 statsRepositoryClass = X4.r_2.a(app.preferences.PreferencesStore.class);
                e6.b_2 statsRepositoryDefinition = new e6.b_2(rootQualifier, statsRepositoryClass, new FoldOperations(1), singleton);
                module.a(com.bumptech.glide.e_2.j(statsRepositoryClass, null, rootQualifier), new g6.c_2(statsRepositoryDefinition), false);
                // As in the other module bodies, the view model is the only entry with the factory
                // kind.
                X4.e_2 connectionViewModelClass = X4.r_2.a(app.viewmodel.ConfigViewModel.class);
                e6.b_2 connectionViewModelDefinition = new e6.b_2(rootQualifier, connectionViewModelClass, new FoldOperations(2), factory);
                module.a(com.bumptech.glide.e_2.j(connectionViewModelClass, null, rootQualifier), new g6.a_2(connectionViewModelDefinition), false);
                return p_2.a;
            }
            // Builder numbers 9 to 13; the view model is again the only factory entry.
            case 3: {
                i6.a_2 module = (i6.a_2) obj;
                j_2.e("$this$module", module);
                X4.e_2 serverRepositoryClass = X4.r_2.a(app.util.TextParser.class);
                e6.b_2 serverRepositoryDefinition = new e6.b_2(rootQualifier, serverRepositoryClass, new KoinDefinitions(9), singleton);
                module.a(com.bumptech.glide.e_2.j(serverRepositoryClass, null, rootQualifier), new g6.c_2(serverRepositoryDefinition), false);
                X4.e_2 serverListRepositoryClass = X4.r_2.a(app.text.TextLocalSource.class);
                e6.b_2 serverListRepositoryDefinition = new e6.b_2(rootQualifier, serverListRepositoryClass, new KoinDefinitions(10), singleton);
                module.a(com.bumptech.glide.e_2.j(serverListRepositoryClass, null, rootQualifier), new g6.c_2(serverListRepositoryDefinition), false);
                X4.e_2 serverListDataSourceClass = X4.r_2.a(app.text.TextRemoteSource.class);
                e6.b_2 serverListDataSourceDefinition = new e6.b_2(rootQualifier, serverListDataSourceClass, new KoinDefinitions(11), singleton);
                module.a(com.bumptech.glide.e_2.j(serverListDataSourceClass, null, rootQualifier), new g6.c_2(serverListDataSourceDefinition), false);
                X4.e_2 serverListManagerClass = X4.r_2.a(app.text.TextRepository.class);
                e6.b_2 serverListManagerDefinition = new e6.b_2(rootQualifier, serverListManagerClass, new KoinDefinitions(12), singleton);
                module.a(com.bumptech.glide.e_2.j(serverListManagerClass, null, rootQualifier), new g6.c_2(serverListManagerDefinition), false);
                X4.e_2 serverViewModelClass = X4.r_2.a(viewmodel.CheckUserViewModel.class);
                e6.b_2 serverViewModelDefinition = new e6.b_2(rootQualifier, serverViewModelClass, new KoinDefinitions(13), factory);
                module.a(com.bumptech.glide.e_2.j(serverViewModelClass, null, rootQualifier), new g6.a_2(serverViewModelDefinition), false);
                return p_2.a;
            }
            // Builder numbers 20 and 21; the service controller is a singleton and the view
            // model a factory.
            case 4: {
                i6.a_2 module = (i6.a_2) obj;
                j_2.e("$this$module", module);
                X4.e_2 mainRepositoryClass = X4.r_2.a(app.service.ServiceController.class);
                e6.b_2 mainRepositoryDefinition = new e6.b_2(rootQualifier, mainRepositoryClass, new KoinDefinitions(20), singleton);
                module.a(com.bumptech.glide.e_2.j(mainRepositoryClass, null, rootQualifier), new g6.c_2(mainRepositoryDefinition), false);
                X4.e_2 mainViewModelClass = X4.r_2.a(SettingsViewModel.class);
                e6.b_2 mainViewModelDefinition = new e6.b_2(rootQualifier, mainViewModelClass, new KoinDefinitions(21), factory);
                module.a(com.bumptech.glide.e_2.j(mainViewModelClass, null, rootQualifier), new g6.a_2(mainViewModelDefinition), false);
                return p_2.a;
            }
            // Logs a warning with the exception attached and returns k_2.b rather than rethrowing.
            case 5: {
                U.b_2 exception = (U.b_2) obj;
                j_2.e("ex", exception);
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                return k_2.b;
            }
            // Formats an entry as "key: value", so key "a" with value "b" gives "a: b". Key and
            // value must be Strings or null; a null prints as "null".
            case 6: {
                Map.Entry entry = (Map.Entry) obj;
                j_2.e("it", entry);
                return ((String) entry.getKey()) + ": " + ((String) entry.getValue());
            }
            case 7: {
                // Splits the first group on the separator characters and picks one part at random.
                h_2 matchResult = (h_2) obj;
                j_2.e("matchResult", matchResult);
                // Uses the value at index 1 of the match's group values, which must exist.
                d5.f groupValues = (d5.f) matchResult.a();
                CharSequence charSequence = (CharSequence) groupValues.get(1);
                Pattern pattern = Pattern.compile("[,;|@#]");
                j_2.d("compile(...)", pattern);
                j_2.e("input", charSequence);
                int start = 0;
                d5.k_2.E(0);
                Matcher matcher = pattern.matcher(charSequence);
                // With no separator in the text, the text goes whole to f2_2.n and the split loop
                // is skipped.
                List parts = !matcher.find() ? f2_2.n(charSequence.toString()) : null;
                if (parts == null) {
                    ArrayList arrayList = new ArrayList(10);
                    // Empty parts are kept: "a,,b" gives "a", "", "b", and a trailing separator
                    // adds a final "". Because find has already succeeded once, this path always
                    // yields at least two parts.
                    do {
                        arrayList.add(charSequence.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    arrayList.add(charSequence.subSequence(start, charSequence.length()).toString());
                    parts = arrayList;
                }
                // Math.random() lies in [0, 1), so the index runs from 0 to size - 1; with three
                // parts, 0.7 gives index 2.
                CharSequence choice = (CharSequence) parts.get((int) (Math.random() * parts.size()));
                return choice;
            }
            // Passes the element through only when it is an r_2; any other value, null included,
            // yields null.
            case 8: {
                N4.f element = (N4.f) obj;
                if (element instanceof r_2) {
                    return (r_2) element;
                }
                return null;
            }
            // Every id not matched above, negatives included, lands here and expects a String. The
            // error text goes to SshVpnServiceManager.errorListener, and the result is the same
            // p_2.a the module bodies return.
            default: {
                String error = (String) obj;
                j_2.e("error", error);
                SshVpnServiceManager.errorListener.onError(error);
                return p_2.a;
            }
        }
    }
}
