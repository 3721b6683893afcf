// Stand-in for the ads SDK's transfer listener a data source is given.
package com.google.android.gms.internal.ads;

public interface ml1 {
}
