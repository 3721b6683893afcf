// Stand-in for one of the ads SDK's signal tasks; the signal it yields is the task itself.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

public final class er0 implements Callable<Object> {
    public static final er0 a = new er0();

    @Override
    public Object call() {
        return this;
    }
}
