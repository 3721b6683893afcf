/*
 * Opens the module screen that matches a list row when the row is tapped. Each listener keeps the
 * row position it was created for and the adapter that owns it. onClick switches on that position,
 * builds an explicit intent for the matching activity class and starts it through the context of
 * the owning ModuleActivity's recycler view. Positions 0 and 2 to 6 map to MActivity_One and
 * MActivity_Two to MActivity_Six, and every value not named in a case falls to MActivity_Seven.
 */
package app.course.ui;

import android.content.Intent;
import android.view.View;

import com.lanmerix.cgradepharmacycourse.MActivity_Five;
import com.lanmerix.cgradepharmacycourse.MActivity_Four;
import com.lanmerix.cgradepharmacycourse.MActivity_One;
import com.lanmerix.cgradepharmacycourse.MActivity_Seven;
import com.lanmerix.cgradepharmacycourse.MActivity_Six;
import com.lanmerix.cgradepharmacycourse.MActivity_Three;
import com.lanmerix.cgradepharmacycourse.MActivity_Two;
import com.lanmerix.cgradepharmacycourse.ModuleActivity;

public final class ModuleClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; onClick reads this value, not the view's current adapter position.
     */
    public final int position;
    /**
     * Its activity field must hold a ModuleActivity, or every branch that starts a screen throws
     * ClassCastException.
     */
    public final ModuleListAdapter owner;

    public ModuleClickListener(final ModuleListAdapter owner, final int position) {
        this.position = position;
        this.owner = owner;
    }

    /**
     * Each branch uses the recycler view's context both to build and to start its intent.
     */
    @Override
    public final void onClick(final View v) {
        switch (this.position) {
            case 0: {
                // startActivities with a one-element array starts just this intent.
                final Intent i = new Intent(((ModuleActivity) owner.activity).recyclerView.getContext(), MActivity_One.class);
                final Intent[] intents = { i};
                (((ModuleActivity) owner.activity).recyclerView.getContext()).startActivities(intents);
                break;
            }
            case 1:
                break;
            case 2: {
                final Intent i = new Intent(((ModuleActivity) owner.activity).recyclerView.getContext(), MActivity_Two.class);
                final Intent[] intents = { i};
                (((ModuleActivity) owner.activity).recyclerView.getContext()).startActivities(intents);
                break;
            }
            case 3: {
                final Intent i = new Intent(((ModuleActivity) owner.activity).recyclerView.getContext(), MActivity_Three.class);
                final Intent[] intents = { i};
                (((ModuleActivity) owner.activity).recyclerView.getContext()).startActivities(intents);
                break;
            }
            case 4: {
                final Intent i = new Intent(((ModuleActivity) owner.activity).recyclerView.getContext(), MActivity_Four.class);
                final Intent[] intents = { i};
                (((ModuleActivity) owner.activity).recyclerView.getContext()).startActivities(intents);
                break;
            }
            case 5: {
                final Intent i = new Intent(((ModuleActivity) owner.activity).recyclerView.getContext(), MActivity_Five.class);
                final Intent[] intents = { i};
                (((ModuleActivity) owner.activity).recyclerView.getContext()).startActivities(intents);
                break;
            }
            case 6: {
                final Intent i = new Intent(((ModuleActivity) owner.activity).recyclerView.getContext(), MActivity_Six.class);
                final Intent[] intents = { i};
                (((ModuleActivity) owner.activity).recyclerView.getContext()).startActivities(intents);
                break;
            }
            // Catches 7 and above as well as negative positions, so MActivity_Seven is the
            // fallback screen.
            default: {
                final Intent i = new Intent(((ModuleActivity) owner.activity).recyclerView.getContext(), MActivity_Seven.class);
                final Intent[] intents = { i};
                (((ModuleActivity) owner.activity).recyclerView.getContext()).startActivities(intents);
                break;
            }
        }
    }


}
