// Stand-in for the ads SDK's executor service handed to a signal source.
package com.google.android.gms.internal.ads;

public interface ev extends c51 {
}
