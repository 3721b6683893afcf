// Stand-in for the ads SDK's signal source: a() its number, c() the task that produces it.
package com.google.android.gms.internal.ads;

public interface yp0 {
    h5.a_2 c();

    int a();
}
