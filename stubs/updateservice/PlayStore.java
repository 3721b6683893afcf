// Stand-in for the Play Store app (com.android.vending) and its update service: "no update" unless a test's own call offers a newer version code.
package updateservice;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import appupdate.UpdateInfo;

public final class PlayStore {
    public static final String PACKAGE = "com.android.vending";

    /** The version code the store offers; 0 offers nothing newer. */
    private static volatile long availableVersionCode;

    private PlayStore() {
    }

    public static void setAvailableVersionCode(long versionCode) {
        availableVersionCode = versionCode;
    }

    public static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** An update is available when the offered version code is above the installed one. */
    public static UpdateInfo updateInfo(Context context, String packageName)
            throws PackageManager.NameNotFoundException {
        long installed = context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        // Only a code set through setAvailableVersionCode counts, whereas the real service asks
        // Google Play.
        return new UpdateInfo(packageName, availableVersionCode > installed);
    }

    /** The store's screen where the package is updated. */
    public static Intent updateScreen(String packageName) {
        // A store details page stands in for Play Core's in-app update flow.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).setPackage(PACKAGE);
    }
}
