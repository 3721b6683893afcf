/*
 * Tests o00's a with a map. With gad_idless set to "true" it stores TRUE in b.idless and passes
 * the context to y3.w_2. With "false" it stores FALSE only, and without the key it changes
 * nothing. Both recorded values persist across handlers, so reset clears them and builds a new
 * handler before each test.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import android.content.Context;
import java.util.HashMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class o00Test {
    final Context context = RuntimeEnvironment.getApplication();
    o00 handler;

    @Before
    public void reset() {
        handler = new o00(context);
        handler.b.idless = null;
        y3.w_2.lastContext = null;
    }

    /**
     * Builds the map from alternating keys and values, so it expects an even number of arguments.
     */
    void handle(String... keyValues) {
        HashMap map = new HashMap();
        for (int i = 0; i < keyValues.length; i += 2) map.put(keyValues[i], keyValues[i + 1]);
        handler.a(map);
    }

    @Test
    public void idlessTrueStoresAndFollowsUp() {
        handle("gad_idless", "true");
        assertEquals(Boolean.TRUE, handler.b.idless);
        assertSame(context, y3.w_2.lastContext);
    }

    @Test
    public void idlessFalseStoresOnly() {
        handle("gad_idless", "false");
        assertEquals(Boolean.FALSE, handler.b.idless);
        assertNull(y3.w_2.lastContext);
    }

    @Test
    public void emptyMapOrNoKeyChangesNothing() {
        // Covers both an empty map and a map holding only another key.
        handle();
        handle("other", "true");
        assertNull(handler.b.idless);
        assertNull(y3.w_2.lastContext);
    }
}
