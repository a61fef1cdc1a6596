// Stand-in for Koin's view-model lookup: one instance per type and host activity (the screens of
// one activity share it), built through the started graph's root scope.
package androidx.datastore.preferences.protobuf;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public final class k0_2 {
    private static final Map<Object, Map<X4.e_2, Object>> STORES = new WeakHashMap<>();

    private k0_2() {
    }

    public static synchronized Object g(Fragment owner, k6.a_2 qualifier, X4.e_2 type, Function0 parameters) {
        Map<X4.e_2, Object> store = STORES.computeIfAbsent(owner.requireContext(), host -> new HashMap<>());
        Object viewModel = store.get(type);
        if (viewModel == null) {
            viewModel = l6.a_2.root().a(qualifier, type, parameters);
            store.put(type, viewModel);
        }
        return viewModel;
    }
}
