// Stand-in for Play Core's app update service: reaches the store app through a connector, which exists only when the store is installed.
package appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.PlayLogger;

import tasks.ResultSource;

import updateservice.PlayStore;
import updateservice.ServiceConnector;

public final class UpdateService {
    public static final PlayLogger logger = new PlayLogger("AppUpdateService : ");

    public final Context context;
    /** Null when the store app is not installed. */
    public final ServiceConnector connector;

    public UpdateService(Context context) {
        this.context = context;
        connector = PlayStore.isInstalled(context) ? new ServiceConnector() : null;
    }

    /** Asks the store for the package's update info and completes the source with it. */
    public void requestUpdateInfo(String packageName, ResultSource source) {
        try {
            // Completes the source at once on the caller's thread; Play Core answers only after a
            // call to the store.
            source.setResult(PlayStore.updateInfo(context, packageName));
        } catch (PackageManager.NameNotFoundException e) {
            source.setError(e);
        }
    }
}
