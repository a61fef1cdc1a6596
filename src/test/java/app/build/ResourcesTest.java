/*
 * Checks under Robolectric that two fixed numeric resource ids resolve as the app code expects:
 * one to the string "Check user", the other to a resource of type layout.
 */
package app.build;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void fixedIdsComeOutAsTheCodeWritesThem() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Check user", context.getString(2131689521));
        assertEquals("layout", context.getResources().getResourceTypeName(2131558431));
    }
}
