// Stand-in for the ads SDK's data source interface: open, read, Uri, headers, close, listener.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface yd1 {
    int a(byte[] target, int offset, int length) throws IOException;

    Uri b();

    Map d();

    void k0() throws IOException;

    void l0(ml1 listener);

    long m0(ug1 dataSpec) throws IOException;
}
