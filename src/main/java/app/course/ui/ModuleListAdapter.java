/*
 * Feeds a RecyclerView in one of two modes chosen by type. Type 0 lists MActivity_Four's sessions
 * in Module4SessionHolder rows. Any other type lists ModuleActivity's moduleList, mixing module
 * rows with native ad rows. getItemViewType reads each entry's "itemType" to pick module or ad,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder then fills the text and
 * either wires the module button or loads an ad. The activity must match the mode, because the
 * adapter methods cast it to MActivity_Four or ModuleActivity. getItemViewType and
 * onBindViewHolder also write each entry they read into the activity's itemMap or moduleDetails
 * field.
 */
package app.course.ui;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.lanmerix.apppractice.R;
import com.lanmerix.cgradepharmacycourse.MActivity_Four;
import com.lanmerix.cgradepharmacycourse.ModuleActivity;

import java.util.HashMap;
import java.util.Objects;

public class ModuleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * A value of 0 selects the MActivity_Four session mode; every other value selects the module
     * list mode.
     */
    public int type;
    private final int TYPE_MODULE = 0;
    public final int TYPE_NATIVE_AD = 1;

    /**
     * Module list mode: passes type 1, which falls into the default branch of each switch.
     */
    public ModuleListAdapter(ModuleActivity activity) {
        this(activity, 1);
    }

    public ModuleListAdapter(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // Type 0 does not look at viewType, so every row is inflated from items_session.
        switch (type) {
            case 0:
                view = ((MActivity_Four) activity).getLayoutInflater().inflate(R.layout.items_session, parent, false);
                return new Module4SessionHolder(this, view);

            default:
                LayoutInflater inflater = ((ModuleActivity) activity).getLayoutInflater();
                // TYPE_MODULE (0) is used for entries whose itemType contains "MODULE". Any other
                // value from getItemViewType gets the native ad layout.
                if (viewType == TYPE_MODULE) {
                    view = inflater.inflate(R.layout.items_module, parent, false);
                    return new SessionViewHolder(view);
                } else {
                    view = inflater.inflate(R.layout.items_native_ad, parent, false);
                    return new AdViewHolder(view);
                }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0:
                Module4SessionHolder holder4 = (Module4SessionHolder) holder;

                // Session entries are maps keyed by "module_number", "session_number" and
                // "session_des". A missing key gives a null value, which is passed to setText.
                HashMap<String, String> hashMap4 = MActivity_Four.sessions.get(position);
                String module_number4 = hashMap4.get("module_number");
                String session_number4 = hashMap4.get("session_number");
                String session_des4 = hashMap4.get("session_des");

                holder4.numberText.setText(module_number4);
                holder4.titleText.setText(session_number4);
                holder4.subTitleText.setText(session_des4);
                break;

            default:
                if (getItemViewType(position) == TYPE_MODULE) {
                    SessionViewHolder holder1 = (SessionViewHolder) holder;
                    ModuleActivity activity1 = (ModuleActivity) activity;
                    // Stores the bound entry in the activity's shared moduleDetails field before
                    // reading from it, so that field ends up holding whichever entry was last
                    // bound or typed.
                    activity1.moduleDetails = activity1.moduleList.get(position);
                    String module_number = activity1.moduleDetails.get("module_number");
                    String session_range = activity1.moduleDetails.get("session_range");
                    holder1.moduleNameView.setText(module_number);
                    holder1.sessionNameView.setText(session_range);
                    // The click index equals the list position except that position 5 is not
                    // matched. Positions 6, 7 and 8 pass 5, 6 and 7, and positions 5 and 9 or
                    // later get no new listener here.
                    switch (position) {
                        case 0:
                            holder1.sessionButton.setOnClickListener(new ModuleClickListener(this, 0));
                            break;
                        case 1:
                            holder1.sessionButton.setOnClickListener(new ModuleClickListener(this, 1));
                            break;
                        case 2:
                            holder1.sessionButton.setOnClickListener(new ModuleClickListener(this, 2));
                            break;
                        case 3:
                            holder1.sessionButton.setOnClickListener(new ModuleClickListener(this, 3));
                            break;
                        case 4:
                            holder1.sessionButton.setOnClickListener(new ModuleClickListener(this, 4));
                            break;
                        case 6:
                            holder1.sessionButton.setOnClickListener(new ModuleClickListener(this, 5));
                            break;
                        case 7:
                            holder1.sessionButton.setOnClickListener(new ModuleClickListener(this, 6));
                            break;
                        case 8:
                            holder1.sessionButton.setOnClickListener(new ModuleClickListener(this, 7));
                            break;
                    }
                } else if (getItemViewType(position) == TYPE_NATIVE_AD) {
                    AdViewHolder holder2 = (AdViewHolder) holder;
                    ModuleActivity activity2 = (ModuleActivity) activity;

                    // Each bind of an ad row builds a new AdLoader for the native unit id from
                    // resources and sends a fresh request. The result arrives later in the
                    // callback below.
                    String adUnit = activity2.getString(R.string.admob_NATIVE_UNIT_ID);
                    AdLoader.Builder builder = new AdLoader.Builder(activity2, adUnit);

                    builder.forNativeAd(nativeAd -> {
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            if (activity2.isDestroyed()) {
                                nativeAd.destroy();
                                return;
                            }
                        }

                        // If the ad arrives after the activity is destroyed, finishing or being
                        // recreated, the ad is destroyed instead of shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            if (activity2.isDestroyed() || activity2.isFinishing() || activity2.isChangingConfigurations()) {
                                nativeAd.destroy();
                                return;
                            }
                        }

                        // Fills the holder only while its ad frame is still attached to a parent;
                        // otherwise the loaded ad is not displayed.
                        if (holder2.adFrame.getParent() != null) {
                            holder2.adsBind = holder2.setUpAd(nativeAd);
                            if (nativeAd.getIcon() != null) {
                                holder2.adBackImageView.setImageDrawable(nativeAd.getIcon().getDrawable());
                            }
                        }
                    });

                    AdLoader adLoader = builder.build();
                    AdRequest request = new AdRequest.Builder().build();
                    adLoader.loadAd(request);
                }

        }

    }

    @Override
    public int getItemViewType(int position) {
        switch (type) {
            case 0:
                ((MActivity_Four) activity).itemMap = MActivity_Four.sessions.get(position);
                String itemType4 = ((MActivity_Four) activity).itemMap.get("itemType");
                Objects.requireNonNull(itemType4);
                if (itemType4.contains("SESSION")) return 0;
                else return 1;
            default:
                ((ModuleActivity) activity).moduleDetails = ((ModuleActivity) activity).moduleList.get(position);
                String itemType = ((ModuleActivity) activity).moduleDetails.get("itemType");
                Objects.requireNonNull(itemType);
                // The test uses contains, not equals, so any value with "MODULE" inside it counts
                // as a module row.
                if (itemType.contains("MODULE"))
                    return TYPE_MODULE;
                else return TYPE_NATIVE_AD;
        }


    }

    @Override
    public int getItemCount() {
        // The size comes from the same list each mode binds from, so the positions passed to the
        // other methods stay inside it.
        switch (type) {
            case 0:
                return MActivity_Four.sessions.size();
            default:
                return ((ModuleActivity) activity).moduleList.size();
        }


    }
}
