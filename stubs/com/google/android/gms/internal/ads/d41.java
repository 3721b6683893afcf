// Stand-in for the ads SDK's executor service: b() runs a task on the executor and returns its future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class d41 implements ev {
    private final Executor executor;

    public d41(Executor executor) {
        this.executor = executor;
    }

    public final <V> h5.a_2<V> b(Callable<V> task) {
        h5.a_2<V> future = new h5.a_2<>(task);
        executor.execute(future);
        return future;
    }
}
