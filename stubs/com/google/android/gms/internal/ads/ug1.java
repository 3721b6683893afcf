// Stand-in for the ads SDK's data spec: the Uri a data source is asked to open.
package com.google.android.gms.internal.ads;

import android.net.Uri;

public final class ug1 {
    public final Uri a;

    public ug1(Uri uri) {
        this.a = uri;
    }
}
