/*
 * Success listener for the update-info task: it casts the result to UpdateInfo and starts an
 * immediate update flow from the fragment only when an update exists and that update type is
 * allowed; otherwise it does nothing.
 */
package appupdate;

import app.course.ui.HomeFragment;

/**
 * Gets the store's update info for the app: when a newer version may be installed at once, starts
 * the update flow from the home screen, whose onActivityResult handles request code 11.
 */
public final class UpdateInfoListener implements tasks.SuccessListener {
    public final HomeFragment fragment;
    public final UpdateManager manager;

    public UpdateInfoListener(HomeFragment fragment, UpdateManager manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object result) {
        UpdateInfo info = (UpdateInfo) result;
        if (info.updateAvailable && info.isUpdateTypeAllowed(UpdateInfo.IMMEDIATE)) {
            manager.startUpdateFlowForResult(info, UpdateInfo.IMMEDIATE, fragment, 11);
        }
    }
}
