/*
 * Uses the index chosen at construction to pick, in two matching switches, both the argument c
 * passes to the delegate's b and the number a returns.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements yp0 {
    public final c51 b;
    public final int a;

    public oo0(ev delegate, int index) {
        this.b = delegate;
        this.a = index;
    }

    @Override
    public final h5.a_2 c() {
        // The delegate is cast to d41 here, so a delegate of another type fails with
        // ClassCastException; negative indexes or indexes above 3 take the default branch.
        switch (a) {
            case 0:
                return ((d41) b).b(no0.a);
            case 1:
                return ((d41) b).b(new mu(11, this));
            case 2:
                return ((d41) b).b(xo0.a);
            case 3:
                return ((d41) b).b(ap0.a);
            default:
                return ((d41) b).b(er0.a);
        }
    }

    @Override
    public final int a() {
        switch (a) {
            case 0:
                return 54;
            case 1:
                return 55;
            case 2:
                return 20;
            case 3:
                return 24;
            default:
                return 51;
        }
    }
}
