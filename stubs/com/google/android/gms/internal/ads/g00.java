// Stand-in for the ads SDK's handler of a map of ad response parameters.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public interface g00 {
    void a(HashMap map);
}
