/*
 * Tests that ll1 wraps a yd1 and passes calls through to it. The listener goes to the wrapped
 * source, opening returns the wrapped source's length, reads return its bytes and are counted in
 * k, and closing reaches it. Field l is expected to hold the requested Uri while the wrapped
 * source opens, and afterwards the Uri the wrapped source reports. A null listener or a null
 * reported Uri is expected to throw NullPointerException.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import android.net.Uri;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ll1Test {
    /**
     * An in-memory upstream over five bytes that records what it is given; outer lets m0 observe
     * the wrapper's l during opening.
     */
    static class Upstream implements yd1 {
        final byte[] data = {1, 2, 3, 4, 5};
        final Map headers = Collections.singletonMap("k", "v");
        int pos;
        boolean closed;
        ml1 listener;
        Uri reported = Uri.parse("https://cdn/final");
        ll1 outer;
        Uri seenWhileOpening;

        /**
         * Copies up to len bytes from pos and returns -1 once all five bytes are read, as a stream
         * does at its end.
         */
        public int a(byte[] t, int off, int len) {
            if (pos == data.length) return -1;
            int n = Math.min(len, data.length - pos);
            System.arraycopy(data, pos, t, off, n);
            pos += n;
            return n;
        }
        public Uri b() { return reported; }
        public Map d() { return headers; }
        public void k0() { closed = true; }
        public void l0(ml1 m) { listener = m; }
        /**
         * Captures the wrapper's l at the moment of opening and reports a length of 5.
         */
        public long m0(ug1 spec) { seenWhileOpening = outer.l; return data.length; }
    }

    final Upstream up = new Upstream();
    final ll1 src = new ll1(up);
    final Uri asked = Uri.parse("https://cdn/asked");
    { up.outer = src; }

    @Test
    public void passesCallsThroughCountingBytesAndUris() throws IOException {
        ml1 listener = new ml1() {};
        src.l0(listener);
        assertSame(listener, up.listener);
        assertEquals(5, src.m0(new ug1(asked)));
        assertEquals(asked, up.seenWhileOpening);
        assertEquals(up.reported, src.l);
        assertEquals(up.reported, src.b());
        assertSame(up.headers, src.d());
        byte[] buf = new byte[8];
        // Reads of 3 and 3 return 3 and then the remaining 2, then -1. In total k counts 5, and
        // buf[4] holds the last byte, 5.
        assertEquals(3, src.a(buf, 0, 3));
        assertEquals(2, src.a(buf, 3, 3));
        assertEquals(-1, src.a(buf, 5, 3));
        assertEquals(5, src.k);
        assertEquals(5, buf[4]);
        src.k0();
        assertTrue(up.closed);
    }

    @Test
    public void nullListenerOrReportedUriThrows() throws IOException {
        assertThrows(NullPointerException.class, () -> src.l0(null));
        up.reported = null;
        assertThrows(NullPointerException.class, () -> src.m0(new ug1(asked)));
        // l was set to the asked Uri before the upstream opened, and it stays there when the
        // reported Uri is null.
        assertEquals(asked, up.seenWhileOpening);
        assertEquals(asked, src.l);
    }
}
