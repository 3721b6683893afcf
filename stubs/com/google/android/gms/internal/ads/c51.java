// Stand-in for the ads SDK's executor service type.
package com.google.android.gms.internal.ads;

public interface c51 {
}
