// Stand-in for one of the ads SDK's signal tasks; the signal it yields is the task itself.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

public final class no0 implements Callable<Object> {
    public static final no0 a = new no0();

    @Override
    public Object call() {
        return this;
    }
}
