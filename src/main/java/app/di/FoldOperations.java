/*
 * Puts thirteen numbered two-argument operations and a default branch behind one Function2. Cases
 * 0 to 2 build objects from a scope, and the rest fold or compare their two arguments. The index
 * stored at construction picks the branch on every invoke, so one instance always runs the same
 * operation. Arguments are cast to the types the branch expects, so a mismatch throws
 * ClassCastException.
 */
package app.di;

import N4.h_2;
import N4.i;

import X4.j_2;
import X4.r_2;

import app.config.ConfigRemoteSource;
import app.config.ConfigRepository;
import app.model.RankedItem;
import app.model.SortableItem;
import app.network.ErrorMapper;
import app.network.HeaderProvider;
import app.preferences.PreferencesStore;
import app.profile.ProfileRemoteSource;
import app.profile.ProfileRepository;
import app.server.ServerRemoteSource;
import app.server.ServerRepository;
import app.viewmodel.ConfigViewModel;

import com.tencent.mmkv.MMKV;

import f5.h0_2;

import k5.v_2;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument functions (Koin definitions, folds and comparators); the index selects which one runs.
 */
public final class FoldOperations implements Function2 {
    /**
     * Any value outside 0 to 12 runs the default branch.
     */
    public final int index;

    public FoldOperations(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (index) {
            // Builds ProfileRemoteSource with a new client on port 443, the same host that
            // ConfigRemoteSource and ServerRemoteSource use in KoinDefinitions. The other two
            // arguments come from koinScope.a with their classes.
            case 0: {
                m6.b_2 koinScope = (m6.b_2) first;
                j6.a_2 parameters = (j6.a_2) second;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new ProfileRemoteSource(AppModules.createClient(443, "config.service.example"), (HeaderProvider) koinScope.a(null, r_2.a(HeaderProvider.class), null), (ErrorMapper) koinScope.a(null, r_2.a(ErrorMapper.class), null));
            }
            case 1: {
                m6.b_2 koinScope = (m6.b_2) first;
                j6.a_2 parameters = (j6.a_2) second;
                j_2.e("$this$single", koinScope);
                j_2.e("it", parameters);
                return new PreferencesStore((MMKV) koinScope.a(null, r_2.a(MMKV.class), null));
            }
            case 2: {
                m6.b_2 koinScope = (m6.b_2) first;
                j6.a_2 parameters = (j6.a_2) second;
                j_2.e("$this$viewModel", koinScope);
                j_2.e("it", parameters);
                return new ConfigViewModel((ConfigRepository) koinScope.a(null, r_2.a(ConfigRepository.class), null), (ConfigRemoteSource) koinScope.a(null, r_2.a(ConfigRemoteSource.class), null), (ServerRepository) koinScope.a(null, r_2.a(ServerRepository.class), null), (ServerRemoteSource) koinScope.a(null, r_2.a(ServerRemoteSource.class), null), (ProfileRepository) koinScope.a(null, r_2.a(ProfileRepository.class), null), (ProfileRemoteSource) koinScope.a(null, r_2.a(ProfileRemoteSource.class), null));
            }
            // Joins elements into one string, and an empty accumulator yields just the element.
            // For example, "" then A gives "A", and "A" then B gives "A, B".
            case 3: {
                String accumulated = (String) first;
                N4.f element = (N4.f) second;
                j_2.e("acc", accumulated);
                j_2.e("element", element);
                if (accumulated.length() == 0) {
                    return element.toString();
                }
                return accumulated + ", " + element;
            }
            // If remaining equals i.l, the element is returned alone. Otherwise, when remaining.i
            // gives a value for N4.d_2.l, that value is put in the first slot of the outermost
            // N4.b_2, ahead of element. When it gives none, the pair is element then remaining.
            case 4: {
                h_2 accumulated = (h_2) first;
                N4.f element = (N4.f) second;
                h_2 result = element;
                j_2.e("acc", accumulated);
                j_2.e("element", result);
                h_2 remaining = accumulated.d(element.getKey());
                i empty = i.l;
                if (remaining != empty) {
                    N4.d_2 lookupKey = N4.d_2.l;
                    N4.e_2 keyedElement = (N4.e_2) remaining.i(lookupKey);
                    if (keyedElement == null) {
                        result = new N4.b_2(element, remaining);
                    } else {
                        h_2 rest = remaining.d(lookupKey);
                        if (rest == empty) {
                            result = new N4.b_2(keyedElement, result);
                        } else {
                            result = new N4.b_2(keyedElement, new N4.b_2(element, rest));
                        }
                    }
                }
                return result;
            }
            // Sorts by ascending order. Orders 3 and 5 give -2, so the first item goes first, and
            // equal orders give 0.
            case 5: {
                SortableItem firstItem = (SortableItem) first;
                SortableItem secondItem = (SortableItem) second;
                j_2.e("o1", firstItem);
                j_2.e("o2", secondItem);
                return firstItem.order - secondItem.order;
            }
            // Same rule as case 5, using rank().
            case 6: {
                RankedItem firstItem = (RankedItem) first;
                RankedItem secondItem = (RankedItem) second;
                return firstItem.rank() - secondItem.rank();
            }
            // The unboxing throws NullPointerException on a null first argument. Otherwise the
            // same Boolean is returned and second is ignored.
            case 7: {
                Boolean value = (Boolean) first;
                value.booleanValue();
                return value;
            }
            // Cases 8 and 9 make the same call.
            case 8:
                return ((h_2) first).y((N4.f) second);
            case 9:
                return ((h_2) first).y((N4.f) second);
            // Ignores second, so 4 gives 5.
            case 10: {
                int intValue = (Integer) first;
                return intValue + 1;
            }
            // Elements that are not h0_2 leave first unchanged. For an h0_2 element, a first that
            // is not an Integer counts as 1 and becomes 2. An Integer 0 is replaced by the element
            // itself, and any other Integer n becomes n + 1.
            case 11: {
                N4.f element = (N4.f) second;
                if (element instanceof h0_2) {
                    Integer count;
                    if (first instanceof Integer) {
                        count = (Integer) first;
                    } else {
                        count = null;
                    }
                    int intValue;
                    if (count != null) {
                        intValue = count;
                    } else {
                        intValue = 1;
                    }
                    if (intValue == 0) {
                        first = element;
                    } else {
                        first = intValue + 1;
                    }
                }
                return first;
            }
            // Keeps the first non-null h0_2 seen. Once first is non-null it is returned as it is;
            // otherwise element is taken when it is an h0_2.
            case 12: {
                h0_2 found = (h0_2) first;
                N4.f element = (N4.f) second;
                if (found == null) {
                    if (element instanceof h0_2) {
                        found = (h0_2) element;
                    } else {
                        found = null;
                    }
                }
                return found;
            }
            // Returns first unchanged after the cast to v_2 and ignores second.
            default: {
                v_2 state = (v_2) first;
                return state;
            }
        }
    }
}
