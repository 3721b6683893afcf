// Stand-in for Play Core's AppUpdateManager: the app's context, its update service, and the update flow.
package appupdate;

import android.content.Context;

import androidx.fragment.app.Fragment;

import updateservice.PlayStore;

public final class UpdateManager {
    public final Context context;
    public final UpdateService service;

    public UpdateManager(Context context, UpdateService service) {
        this.context = context;
        this.service = service;
    }

    /** Starts the store's update screen for the info's package; its result comes back to the fragment. */
    public void startUpdateFlowForResult(UpdateInfo info, int updateType, Fragment fragment, int requestCode) {
        // Ignores updateType; Play Core returns false when that type is not allowed.
        fragment.startActivityForResult(PlayStore.updateScreen(info.packageName), requestCode);
    }
}
