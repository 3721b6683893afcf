package com.google.android.gms.internal.ads;

/** Stand-in for the consent SDK's FormError: an error code (k) and message (l). */
public final class jq0 {
    public final int k;
    public final Object l;

    public jq0(int code, String message) {
        this.k = code;
        this.l = message;
    }
}
