/*
 * Packs several unrelated one-argument callbacks into one Function1 class, choosing the body by
 * the integer given to the constructor. Ids 0 to 4 take a module object and register groups of
 * types in it, and then return Unit.INSTANCE. Each type gets a definition that pairs its class
 * with a numbered builder from KoinDefinitions or FoldOperations and a singleton or factory kind.
 * The other ids each handle one kind of argument: a DataStore CorruptionException, a map entry to
 * format, a match result to split, an element to filter by type, and an error string to forward.
 * Every body casts its own argument, so the caller must pass the type the chosen id expects or a
 * ClassCastException follows.
 */
package app.di;

import X4.j_2;

import a4.k_2;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.google.android.gms.internal.measurement.f2_2;
import com.sshlib.service.SshVpnServiceManager;
import com.tencent.mmkv.MMKV;

import app.messaging.MessageHandler;
import app.messaging.MessagingHelper;

import d5.h_2;

import f5.r_2;

import app.network.ErrorMapper;
import app.network.HeaderProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import viewmodel.SettingsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no state beyond the id, so the same class serves as module body, corruption handler,
 * formatter, splitter, filter and error forwarder.
 */
public final class ModuleDeclaration implements Function1 {
    /**
     * Fixed at construction, so an instance runs the same body on every call.
     */
    public final int functionId;

    public ModuleDeclaration(int functionId) {
        this.functionId = functionId;
    }

    /**
     * Returns Unit.INSTANCE for the registration ids and the error id, k_2.b for the corruption
     * id, a String for the entry id, a CharSequence for the split id, and the argument itself or
     * null for the type-filter id.
     */
    @Override
    public final Object invoke(Object obj) {
        // All three are read before the switch on every call, even for ids that never use them.
        // Every definition below with the factory kind is wrapped in g6.a_2, and every one with
        // the singleton kind in g6.c_2.
        e6.c_2 factory = e6.c_2.Factory;
        // Every definition and every registration key below is built with this one qualifier, so
        // moving a type to another qualifier means changing it in both places.
        k6.a_2 rootQualifier = l6.a_2.c;
        e6.c_2 singleton = e6.c_2.Singleton;
        // Each id selects one of the bodies sharing this class.
        switch (this.functionId) {
            // Registers the store, messaging and network types, all singletons. The number
            // given to KoinDefinitions selects the body that builds each type, so each number must
            // stay paired with its class.
            case 0: {
                // The argument must be the module being filled; any other type fails the cast.
                i6.a_2 module = (i6.a_2) obj;
                j_2.e("$this$module", module);
                // Each registration takes three steps. It gets the class reference, then builds a
                // definition from the root qualifier, that class, a numbered builder and a kind.
                // It then passes module.a a key made from the same class and qualifier with null
                // between them, a holder wrapping the definition, and false.
                X4.e_2 mmkvClass = X4.r_2.a(MMKV.class);
                e6.b_2 mmkvDefinition = new e6.b_2(rootQualifier, mmkvClass, new KoinDefinitions(23), singleton);
                module.a(com.bumptech.glide.e_2.j(mmkvClass, null, rootQualifier), new g6.c_2(mmkvDefinition), false);
                X4.e_2 messagingHelperClass = X4.r_2.a(MessagingHelper.class);
                e6.b_2 messagingHelperDefinition = new e6.b_2(rootQualifier, messagingHelperClass, new KoinDefinitions(24), singleton);
                module.a(com.bumptech.glide.e_2.j(messagingHelperClass, null, rootQualifier), new g6.c_2(messagingHelperDefinition), false);
                X4.e_2 messageHandlerClass = X4.r_2.a(MessageHandler.class);
                e6.b_2 messageHandlerDefinition = new e6.b_2(rootQualifier, messageHandlerClass, new KoinDefinitions(25), singleton);
                module.a(com.bumptech.glide.e_2.j(messageHandlerClass, null, rootQualifier), new g6.c_2(messageHandlerDefinition), false);
                X4.e_2 headerProviderClass = X4.r_2.a(HeaderProvider.class);
                e6.b_2 headerProviderDefinition = new e6.b_2(rootQualifier, headerProviderClass, new KoinDefinitions(26), singleton);
                module.a(com.bumptech.glide.e_2.j(headerProviderClass, null, rootQualifier), new g6.c_2(headerProviderDefinition), false);
                X4.e_2 errorMapperClass = X4.r_2.a(ErrorMapper.class);
                e6.b_2 errorMapperDefinition = new e6.b_2(rootQualifier, errorMapperClass, new KoinDefinitions(27), singleton);
                module.a(com.bumptech.glide.e_2.j(errorMapperClass, null, rootQualifier), new g6.c_2(errorMapperDefinition), false);
                return Unit.INSTANCE;
            }
            // The app info types are singletons. Only the view model uses the factory kind, and
            // with it g6.a_2 in place of g6.c_2.
            case 1: {
                i6.a_2 module = (i6.a_2) obj;
                j_2.e("$this$module", module);
                // Builders 14 to 17 follow the registration order here, and 18 goes to the view
                // model.
                X4.e_2 appInfoCacheClass = X4.r_2.a(app.appinfo.AppInfoCache.class);
                e6.b_2 appInfoCacheDefinition = new e6.b_2(rootQualifier, appInfoCacheClass, new KoinDefinitions(14), singleton);
                module.a(com.bumptech.glide.e_2.j(appInfoCacheClass, null, rootQualifier), new g6.c_2(appInfoCacheDefinition), false);
                X4.e_2 appInfoLocalSourceClass = X4.r_2.a(app.appinfo.AppInfoLocalSource.class);
                e6.b_2 appInfoLocalSourceDefinition = new e6.b_2(rootQualifier, appInfoLocalSourceClass, new KoinDefinitions(15), singleton);
                module.a(com.bumptech.glide.e_2.j(appInfoLocalSourceClass, null, rootQualifier), new g6.c_2(appInfoLocalSourceDefinition), false);
                X4.e_2 appInfoRepositoryClass = X4.r_2.a(app.appinfo.AppInfoRepository.class);
                e6.b_2 appInfoRepositoryDefinition = new e6.b_2(rootQualifier, appInfoRepositoryClass, new KoinDefinitions(16), singleton);
                module.a(com.bumptech.glide.e_2.j(appInfoRepositoryClass, null, rootQualifier), new g6.c_2(appInfoRepositoryDefinition), false);
                X4.e_2 appInfoRemoteSourceClass = X4.r_2.a(app.appinfo.AppInfoRemoteSource.class);
                e6.b_2 appInfoRemoteSourceDefinition = new e6.b_2(rootQualifier, appInfoRemoteSourceClass, new KoinDefinitions(17), singleton);
                module.a(com.bumptech.glide.e_2.j(appInfoRemoteSourceClass, null, rootQualifier), new g6.c_2(appInfoRemoteSourceDefinition), false);
                X4.e_2 appViewModelClass = X4.r_2.a(viewmodel.AppViewModel.class);
                e6.b_2 appViewModelDefinition = new e6.b_2(rootQualifier, appViewModelClass, new KoinDefinitions(18), factory);
                module.a(com.bumptech.glide.e_2.j(appViewModelClass, null, rootQualifier), new g6.a_2(appViewModelDefinition), false);
                return Unit.INSTANCE;
            }
            // Registers server, config, chain, profile and preference types as singletons and the
            // config view model as a factory. The builder numbers are out of order: the server
            // cache takes 28, the next nine types take 0 to 8, and the profile repository takes
            // 29. The last three use FoldOperations 0 to 2, so FoldOperations(0) here is a
            // different builder from KoinDefinitions(0).
            case 2: {
                i6.a_2 module = (i6.a_2) obj;
                j_2.e("$this$module", module);
                X4.e_2 serverCacheClass = X4.r_2.a(app.server.ServerCache.class);
                e6.b_2 serverCacheDefinition = new e6.b_2(rootQualifier, serverCacheClass, new KoinDefinitions(28), singleton);
                module.a(com.bumptech.glide.e_2.j(serverCacheClass, null, rootQualifier), new g6.c_2(serverCacheDefinition), false);
                X4.e_2 serverLocalSourceClass = X4.r_2.a(app.server.ServerLocalSource.class);
                e6.b_2 serverLocalSourceDefinition = new e6.b_2(rootQualifier, serverLocalSourceClass, new KoinDefinitions(0), singleton);
                module.a(com.bumptech.glide.e_2.j(serverLocalSourceClass, null, rootQualifier), new g6.c_2(serverLocalSourceDefinition), false);
                X4.e_2 configLocalSourceClass = X4.r_2.a(app.config.ConfigLocalSource.class);
                e6.b_2 configLocalSourceDefinition = new e6.b_2(rootQualifier, configLocalSourceClass, new KoinDefinitions(1), singleton);
                module.a(com.bumptech.glide.e_2.j(configLocalSourceClass, null, rootQualifier), new g6.c_2(configLocalSourceDefinition), false);
                X4.e_2 chainStepClass = X4.r_2.a(app.chain.ChainStep.class);
                e6.b_2 chainStepDefinition = new e6.b_2(rootQualifier, chainStepClass, new KoinDefinitions(2), singleton);
                module.a(com.bumptech.glide.e_2.j(chainStepClass, null, rootQualifier), new g6.c_2(chainStepDefinition), false);
                X4.e_2 serverSelectorClass = X4.r_2.a(app.server.ServerSelector.class);
                e6.b_2 serverSelectorDefinition = new e6.b_2(rootQualifier, serverSelectorClass, new KoinDefinitions(3), singleton);
                module.a(com.bumptech.glide.e_2.j(serverSelectorClass, null, rootQualifier), new g6.c_2(serverSelectorDefinition), false);
                X4.e_2 configRepositoryClass = X4.r_2.a(app.config.ConfigRepository.class);
                e6.b_2 configRepositoryDefinition = new e6.b_2(rootQualifier, configRepositoryClass, new KoinDefinitions(4), singleton);
                module.a(com.bumptech.glide.e_2.j(configRepositoryClass, null, rootQualifier), new g6.c_2(configRepositoryDefinition), false);
                X4.e_2 configRemoteSourceClass = X4.r_2.a(app.config.ConfigRemoteSource.class);
                e6.b_2 configRemoteSourceDefinition = new e6.b_2(rootQualifier, configRemoteSourceClass, new KoinDefinitions(5), singleton);
                module.a(com.bumptech.glide.e_2.j(configRemoteSourceClass, null, rootQualifier), new g6.c_2(configRemoteSourceDefinition), false);
                X4.e_2 serverRepositoryClass = X4.r_2.a(app.server.ServerRepository.class);
                e6.b_2 serverRepositoryDefinition = new e6.b_2(rootQualifier, serverRepositoryClass, new KoinDefinitions(6), singleton);
                module.a(com.bumptech.glide.e_2.j(serverRepositoryClass, null, rootQualifier), new g6.c_2(serverRepositoryDefinition), false);
                X4.e_2 serverRemoteSourceClass = X4.r_2.a(app.server.ServerRemoteSource.class);
                e6.b_2 serverRemoteSourceDefinition = new e6.b_2(rootQualifier, serverRemoteSourceClass, new KoinDefinitions(7), singleton);
                module.a(com.bumptech.glide.e_2.j(serverRemoteSourceClass, null, rootQualifier), new g6.c_2(serverRemoteSourceDefinition), false);
                X4.e_2 profileLocalSourceClass = X4.r_2.a(app.profile.ProfileLocalSource.class);
                e6.b_2 profileLocalSourceDefinition = new e6.b_2(rootQualifier, profileLocalSourceClass, new KoinDefinitions(8), singleton);
                module.a(com.bumptech.glide.e_2.j(profileLocalSourceClass, null, rootQualifier), new g6.c_2(profileLocalSourceDefinition), false);
                X4.e_2 profileRepositoryClass = X4.r_2.a(app.profile.ProfileRepository.class);
                e6.b_2 profileRepositoryDefinition = new e6.b_2(rootQualifier, profileRepositoryClass, new KoinDefinitions(29), singleton);
                module.a(com.bumptech.glide.e_2.j(profileRepositoryClass, null, rootQualifier), new g6.c_2(profileRepositoryDefinition), false);
                X4.e_2 profileRemoteSourceClass = X4.r_2.a(app.profile.ProfileRemoteSource.class);
                e6.b_2 profileRemoteSourceDefinition = new e6.b_2(rootQualifier, profileRemoteSourceClass, new FoldOperations(0), singleton);
                module.a(com.bumptech.glide.e_2.j(profileRemoteSourceClass, null, rootQualifier), new g6.c_2(profileRemoteSourceDefinition), false);
                X4.e_2 preferencesStoreClass = X4.r_2.a(app.preferences.PreferencesStore.class);
                e6.b_2 preferencesStoreDefinition = new e6.b_2(rootQualifier, preferencesStoreClass, new FoldOperations(1), singleton);
                module.a(com.bumptech.glide.e_2.j(preferencesStoreClass, null, rootQualifier), new g6.c_2(preferencesStoreDefinition), false);
                X4.e_2 configViewModelClass = X4.r_2.a(app.viewmodel.ConfigViewModel.class);
                // The factory kind goes with the g6.a_2 holder, as for the other view models.
                e6.b_2 configViewModelDefinition = new e6.b_2(rootQualifier, configViewModelClass, new FoldOperations(2), factory);
                module.a(com.bumptech.glide.e_2.j(configViewModelClass, null, rootQualifier), new g6.a_2(configViewModelDefinition), false);
                return Unit.INSTANCE;
            }
            // Registers the text parser and the text sources and repository as singletons with
            // builders 9 to 12, and the check-user view model as a factory with 13.
            case 3: {
                i6.a_2 module = (i6.a_2) obj;
                j_2.e("$this$module", module);
                X4.e_2 textParserClass = X4.r_2.a(app.util.TextParser.class);
                e6.b_2 textParserDefinition = new e6.b_2(rootQualifier, textParserClass, new KoinDefinitions(9), singleton);
                module.a(com.bumptech.glide.e_2.j(textParserClass, null, rootQualifier), new g6.c_2(textParserDefinition), false);
                X4.e_2 textLocalSourceClass = X4.r_2.a(app.text.TextLocalSource.class);
                e6.b_2 textLocalSourceDefinition = new e6.b_2(rootQualifier, textLocalSourceClass, new KoinDefinitions(10), singleton);
                module.a(com.bumptech.glide.e_2.j(textLocalSourceClass, null, rootQualifier), new g6.c_2(textLocalSourceDefinition), false);
                X4.e_2 textRemoteSourceClass = X4.r_2.a(app.text.TextRemoteSource.class);
                e6.b_2 textRemoteSourceDefinition = new e6.b_2(rootQualifier, textRemoteSourceClass, new KoinDefinitions(11), singleton);
                module.a(com.bumptech.glide.e_2.j(textRemoteSourceClass, null, rootQualifier), new g6.c_2(textRemoteSourceDefinition), false);
                X4.e_2 textRepositoryClass = X4.r_2.a(app.text.TextRepository.class);
                e6.b_2 textRepositoryDefinition = new e6.b_2(rootQualifier, textRepositoryClass, new KoinDefinitions(12), singleton);
                module.a(com.bumptech.glide.e_2.j(textRepositoryClass, null, rootQualifier), new g6.c_2(textRepositoryDefinition), false);
                X4.e_2 checkUserViewModelClass = X4.r_2.a(viewmodel.CheckUserViewModel.class);
                e6.b_2 checkUserViewModelDefinition = new e6.b_2(rootQualifier, checkUserViewModelClass, new KoinDefinitions(13), factory);
                module.a(com.bumptech.glide.e_2.j(checkUserViewModelClass, null, rootQualifier), new g6.a_2(checkUserViewModelDefinition), false);
                return Unit.INSTANCE;
            }
            // Builder numbers 20 and 21; the service controller is a singleton and the view
            // model a factory.
            case 4: {
                i6.a_2 module = (i6.a_2) obj;
                j_2.e("$this$module", module);
                X4.e_2 serviceControllerClass = X4.r_2.a(app.service.ServiceController.class);
                e6.b_2 serviceControllerDefinition = new e6.b_2(rootQualifier, serviceControllerClass, new KoinDefinitions(20), singleton);
                module.a(com.bumptech.glide.e_2.j(serviceControllerClass, null, rootQualifier), new g6.c_2(serviceControllerDefinition), false);
                X4.e_2 settingsViewModelClass = X4.r_2.a(SettingsViewModel.class);
                e6.b_2 settingsViewModelDefinition = new e6.b_2(rootQualifier, settingsViewModelClass, new KoinDefinitions(21), factory);
                module.a(com.bumptech.glide.e_2.j(settingsViewModelClass, null, rootQualifier), new g6.a_2(settingsViewModelDefinition), false);
                return Unit.INSTANCE;
            }
            // Logs the DataStore corruption exception at warning level under the FirebaseSessions
            // tag, with its stack trace, and returns k_2.b without rethrowing the exception.
            case 5: {
                CorruptionException exception = (CorruptionException) obj;
                j_2.e("ex", exception);
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                return k_2.b;
            }
            // Formats one map entry as key, colon, space, value: an entry mapping Accept to
            // text/plain gives Accept: text/plain. Key and value are both cast to String, so other
            // types throw ClassCastException, while a null value prints as null.
            case 6: {
                Map.Entry entry = (Map.Entry) obj;
                j_2.e("it", entry);
                return ((String) entry.getKey()) + ": " + ((String) entry.getValue());
            }
            case 7: {
                // Splits the first group on the separator characters and picks one part at random.
                h_2 matchResult = (h_2) obj;
                j_2.e("matchResult", matchResult);
                // Index 1 is the first capture group; index 0 would be the whole match.
                d5.f groupValues = (d5.f) matchResult.a();
                CharSequence charSequence = (CharSequence) groupValues.get(1);
                // The pattern is compiled again on each call, and any one of comma, semicolon,
                // pipe, at sign or hash counts as a separator.
                Pattern pattern = Pattern.compile("[,;|@#]");
                j_2.d("compile(...)", pattern);
                j_2.e("input", charSequence);
                int start = 0;
                d5.k_2.E(0);
                Matcher matcher = pattern.matcher(charSequence);
                // With no separator at all, the whole group text goes to f2_2.n to form the list,
                // and the loop below is skipped because parts is no longer null.
                List parts = !matcher.find() ? f2_2.n(charSequence.toString()) : null;
                if (parts == null) {
                    ArrayList arrayList = new ArrayList(10);
                    // The find in the check above already succeeded, so the do-while begins on
                    // that first match. Each separator closes the part that began at start and
                    // moves start past it, so a,,b gives a, an empty string and b.
                    do {
                        arrayList.add(charSequence.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    // Adds the text after the last separator, so a,b;c gives three parts and a
                    // trailing separator gives a final empty part.
                    arrayList.add(charSequence.subSequence(start, charSequence.length()).toString());
                    parts = arrayList;
                }
                // Math.random lies in [0, 1), so the cast floors into 0 to size minus 1. With
                // three parts and 0.7, 0.7 times 3 is 2.1, giving index 2, the third part. An
                // empty part can be chosen.
                CharSequence choice = (CharSequence) parts.get((int) (Math.random() * parts.size()));
                return choice;
            }
            // Returns the element itself when it is an r_2 and null otherwise; the cast to N4.f
            // comes first, so an argument of another type throws instead of returning null.
            case 8: {
                N4.f element = (N4.f) obj;
                if (element instanceof r_2) {
                    return (r_2) element;
                }
                return null;
            }
            // Every id not matched above, negatives included, lands here and expects a String. The
            // error text goes to SshVpnServiceManager.errorListener, and the result is the same
            // Unit.INSTANCE the module bodies return.
            default: {
                // A non-String argument throws ClassCastException here, before the listener is
                // reached.
                String error = (String) obj;
                j_2.e("error", error);
                // The listener is read from the static field on each call, so whichever listener
                // is set at that moment gets the text.
                SshVpnServiceManager.errorListener.onError(error);
                return Unit.INSTANCE;
            }
        }
    }
}
