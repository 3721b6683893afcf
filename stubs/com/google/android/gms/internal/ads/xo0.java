// Stand-in for one of the ads SDK's signal tasks; the signal it yields is the task itself.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

public final class xo0 implements Callable<Object> {
    public static final xo0 a = new xo0();

    @Override
    public Object call() {
        return this;
    }
}
