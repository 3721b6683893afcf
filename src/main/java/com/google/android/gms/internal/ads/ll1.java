/*
 * Wraps another yd1 and forwards every call to it. Along the way it counts in k what a returns and
 * keeps in l the Uri from the latest m0. m0 first records the spec's Uri, opens upstream, then
 * replaces l with upstream's own b() result.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class ll1 implements yd1 {
    public final yd1 j;

    // Total number of bytes read through this source.
    public long k;
    public Uri l;

    public ll1(yd1 upstream) {
        this.j = upstream;
        l = Uri.EMPTY;
        Collections.emptyMap();
    }

    @Override
    public final int a(byte[] target, int offset, int length) throws IOException {
        int bytesRead = this.j.a(target, offset, length);
        // A result of -1 is returned unchanged but is not added, so k only grows by non-negative
        // counts.
        if (bytesRead != -1) {
            this.k += bytesRead;
        }
        return bytesRead;
    }

    @Override
    public final Uri b() {
        return j.b();
    }

    @Override
    public final Map d() {
        return j.d();
    }

    @Override
    public final void k0() throws IOException {
        j.k0();
    }

    @Override
    public final void l0(ml1 m) {
        if (m == null) {
            throw null;
        } else {
            this.j.l0(m);
        }
    }

    @Override
  public final long m0(ug1 dataSpec) throws IOException {
    Uri uri = dataSpec.a;
    this.l = uri;
    Collections.emptyMap();
    long res = this.j.m0(dataSpec);
    Uri uri2 = this.b();
    // getClass() throws NullPointerException when upstream reports a null Uri, so l is not set to
    // null here.
    uri2.getClass();
    this.l = uri2;
    this.d();
    return res;
  }
}
