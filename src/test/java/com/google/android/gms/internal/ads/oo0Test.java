/*
 * Tests that oo0's c hands its future to the d41 executor and that the index given to the
 * constructor picks both the task the future yields and the number a returns. The executor records
 * each Runnable and runs it at once, so the future is already complete when get is called.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class oo0Test {
    final List<Runnable> ran = new ArrayList<>();
    /**
     * Runs every submitted runnable synchronously on the calling thread and keeps it for the check
     * in signal.
     */
    final d41 service = new d41(r -> { ran.add(r); r.run(); });

    Object signal(oo0 source) throws Exception {
        h5.a_2 future = source.c();
        // Checks that the future object itself was submitted to this executor.
        assertTrue(ran.contains(future));
        return future.get();
    }

    @Test
    public void indexOneBuildsItsOwnTaskOnTheExecutor() throws Exception {
        oo0 source = new oo0(service, 1);
        mu task = (mu) signal(source);
        // Index 1 yields a new mu whose b is the source itself, rather than a shared instance.
        assertSame(source, task.b);
        assertEquals(55, source.a());
    }

    @Test
    public void otherIndexesPickTheirTaskAndNumber() throws Exception {
        // Parallel arrays: indexes[i] is expected to yield tasks[i] and numbers[i].
        Object[] tasks = {no0.a, xo0.a, ap0.a, er0.a};
        int[] indexes = {0, 2, 3, 7};
        int[] numbers = {54, 20, 24, 51};
        for (int i = 0; i < 4; i++) {
            oo0 source = new oo0(service, indexes[i]);
            assertSame(tasks[i], signal(source));
            assertEquals(numbers[i], source.a());
        }
    }
}
