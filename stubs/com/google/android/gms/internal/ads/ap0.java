// Stand-in for one of the ads SDK's signal tasks; the signal it yields is the task itself.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

public final class ap0 implements Callable<Object> {
    public static final ap0 a = new ap0();

    @Override
    public Object call() {
        return this;
    }
}
