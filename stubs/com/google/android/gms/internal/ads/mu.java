// Stand-in for the ads SDK's task of a given kind built for an owner; the signal it yields is the task itself.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

public final class mu implements Callable<Object> {
    public final int a;
    public final Object b;

    public mu(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public Object call() {
        return this;
    }
}
