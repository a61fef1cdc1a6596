/*
 * ModuleDeclaration(id).invoke(arg) picks its behaviour by id. Id 5 logs a CorruptionException
 * under the FirebaseSessions tag and returns a4.k_2.b. Id 6 formats a map entry as "key: value".
 * Id 7 returns a random part of the first brace group. Id 8 keeps only Kept values. Any other id
 * passes the text to SshVpnServiceManager's error listener and returns Unit.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.datastore.core.CorruptionException;

import com.sshlib.service.SshVpnServiceManager;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ModuleDeclarationTest {
    /**
     * Implementing f5.r_2 is what makes id 8 return this value instead of null.
     */
    record Kept(N4.g getKey) implements f5.r_2 {
    }

    static Object run(int id, Object arg) {
        return new ModuleDeclaration(id).invoke(arg);
    }

    /**
     * Only the first {...} group is matched. Drawing 200 times from the same matcher and
     * collecting distinct results lets every part show up, since each pick is random.
     */
    static Set<Object> picks(String text) {
        Matcher matcher = Pattern.compile("\\{([^}]*)\\}").matcher(text);
        matcher.find();
        Set<Object> seen = new HashSet<>();
        for (int n = 0; n < 200; n++) {
            seen.add(run(7, new d5.h_2(matcher)));
        }
        return seen;
    }

    @Test
    public void corruptionIsLoggedAndGivesTheDefault() {
        CorruptionException corruption = new CorruptionException("bad", null);
        assertSame(a4.k_2.b, run(5, corruption));
        assertSame(corruption, ShadowLog.getLogsForTag("FirebaseSessions").get(0).throwable);
    }

    @Test
    public void entryFormatsAsKeyColonValue() {
        assertEquals("a: b", run(6, new SimpleEntry<>("a", "b")));
        assertEquals("a: null", run(6, new SimpleEntry<>("a", null)));
    }

    @Test
    public void randomPartOfTheFirstGroup() {
        // Commas, semicolons, bars, @ and # all split the group, and the trailing # adds an empty
        // part. The second group {z} is never used.
        assertEquals(Set.of("a", "b", "c", "d", "e", ""), picks("x {a,b;c|d@e#} {z}"));
        // A group with no separator gives back its whole text.
        assertEquals(Set.of("whole"), picks("{whole}"));
    }

    @Test
    public void filterKeepsOnlyItsKind() {
        Kept kept = new Kept(new N4.g() { });
        assertSame(kept, run(8, kept));
        assertNull(run(8, new FoldOperationsTest.El(new N4.g() { }, "a")));
        // A null argument gives null rather than throwing.
        assertNull(run(8, null));
    }

    @Test
    public void otherIdsHandTheErrorTextToTheManagersListener() {
        List<String> errors = new ArrayList<>();
        // The listener is a static field, so it is restored in finally so other tests are not
        // affected.
        SshVpnServiceManager.ErrorListener previous = SshVpnServiceManager.errorListener;
        SshVpnServiceManager.errorListener = errors::add;
        try {
            assertSame(Unit.INSTANCE, run(-1, "tunnel down"));
        } finally {
            SshVpnServiceManager.errorListener = previous;
        }
        assertEquals(List.of("tunnel down"), errors);
    }
}
