/*
 * Dismisses whichever dialog delivered the click, for any button value; the no-internet dialog
 * cannot be cancelled otherwise.
 */
package dialogs;

import android.content.DialogInterface;

import app.course.ui.PrivacyPolicyFragment;

/**
 * "Okay" of the privacy page's no-internet dialog: closes the dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int index;
    public final PrivacyPolicyFragment fragment;

    public DialogButtonListener(int index, PrivacyPolicyFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
