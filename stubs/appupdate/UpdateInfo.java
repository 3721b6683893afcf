// Stand-in for Play Core's AppUpdateInfo: the store's answer about one package.
package appupdate;

public final class UpdateInfo {
    /** The immediate (full-screen) update type. */
    public static final int IMMEDIATE = 1;

    public final String packageName;
    public final boolean updateAvailable;

    public UpdateInfo(String packageName, boolean updateAvailable) {
        this.packageName = packageName;
        this.updateAvailable = updateAvailable;
    }

    /** The store allows an immediate update whenever a newer version is available. */
    public boolean isUpdateTypeAllowed(int updateType) {
        // Never allows flexible updates; Play Core asks the store for each type.
        return updateAvailable && updateType == IMMEDIATE;
    }
}
