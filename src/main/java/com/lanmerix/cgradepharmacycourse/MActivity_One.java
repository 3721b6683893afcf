/*
 * Shows a screen listing four session entries in a vertical RecyclerView and starts loading a
 * full-screen ad when it is created. onCreate fills the static sessions list, in display order,
 * with maps holding module_number, session_number and session_des. Only then does it attach a
 * SessionAdapter created with 1.
 */
package com.lanmerix.cgradepharmacycourse;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.ui.FullscreenAdLoader;
import app.course.ui.SessionAdapter;

import com.lanmerix.apppractice.R;

import compat.BaseActivity;

import helpers.MapListHelper;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.gms.ads.AdRequest;

import interstitial.FullscreenAd;

public class MActivity_One extends BaseActivity {
    public FullscreenAd interstitialAd;
    public RecyclerView recyclerView;
    public HashMap<String, String> itemMap;
    /**
     * Static, so each onCreate replaces the single list shared by all instances; entries keep the
     * order of the blocks below, index 0 to 3.
     */
    public static ArrayList<HashMap<String, String>> sessions;
    public int index =0;

    /**
     * Skips showing while interstitialAd is still null, its default value.
     */
    public static void showInterstitial(MActivity_One activity) {        // Show the ad if it's ready
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, which searches only the inflated layout.
        setContentView(R.layout.activity_mone);

        recyclerView = findViewById(R.id.recyclerView);

        AdRequest.Builder adRequest = new AdRequest.Builder();
        AdRequest build = adRequest.build();
        // Default AdRequest with no options set; the loader gets this activity and 3, where the
        // other module screens pass 1, 2 or 4.
        FullscreenAd.load(this, getString(R.string.admob_INTERSTITIAL_UNIT_ID), build, new FullscreenAdLoader(3, this));

        // A fresh list each time, so entries from an earlier onCreate never carry over.
        sessions = new ArrayList<>();

        // First entry, index 0, in a newly created map.
        itemMap = new HashMap<>();
        itemMap.put("module_number", "\u09ae-\u09e7");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09e7");
        itemMap.put("session_des", "\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6\u09c7\u09b0 \u09b8\u09cd\u09ac\u09be\u09b8\u09cd\u09a5\u09cd\u09af\u09b8\u09c7\u09ac\u09be \u09ac\u09cd\u09af\u09ac\u09b8\u09cd\u09a5\u09be");
        // Stores the finished entry in the list and hands back the map for the next one
        itemMap = MapListHelper.addAndStartNew(sessions, itemMap);

        // Each block fills the map returned by the previous addAndStartNew call.
        itemMap.put("module_number", "\u09ae-\u09e7");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09e8");
        itemMap.put("session_des", "\u09ab\u09be\u09b0\u09cd\u09ae\u09be\u09b8\u09bf\u09b8\u09cd\u099f \u0995\u09cb\u09a1 \u0985\u09ac \u0987\u09a5\u09bf\u0995\u09b8 \u098f\u09ac\u0982 \u09ae\u09a1\u09c7\u09b2 \u09ae\u09c7\u09a1\u09bf\u09b8\u09bf\u09a8 \u09b6\u09aa\u09c7 \u0997\u09cd\u09b0\u09c7\u09a1 \u2018\u09b8\u09bf\u2019 \u09ab\u09be\u09b0\u09cd\u09ae\u09be\u09b8\u09bf\u09b8\u09cd\u099f\u09a6\u09c7\u09b0 (\u09ab\u09be\u09b0\u09cd\u09ae\u09c7\u09b8\u09c0 \u099f\u09c7\u0995\u09a8\u09bf\u09b6\u09bf\u09df\u09be\u09a8) \u09a6\u09be\u09df\u09bf\u09a4\u09cd\u09ac \u0993 \u0995\u09b0\u09cd\u09a4\u09ac\u09cd\u09af");
        itemMap = MapListHelper.addAndStartNew(sessions, itemMap);

        // Third entry, index 2, filled into the map the second addAndStartNew call returned.
        itemMap.put("module_number", "\u09ae-\u09e7");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09e9");
        itemMap.put("session_des", "\u0993\u09b7\u09c1\u09a7 \u09b8\u09b0\u09cd\u09ae\u09cd\u09aa\u0995\u09c7 \u099c\u09cd\u099e\u09be\u09a8");
        itemMap = MapListHelper.addAndStartNew(sessions, itemMap);

        // Fourth entry, index 3; module_number is the same in every entry of this screen.
        itemMap.put("module_number", "\u09ae-\u09e7");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09ea");
        itemMap.put("session_des", "\u0986\u0987\u09a8/Acts, \u09ac\u09bf\u09a7\u09bf/Rules \u0993 \u09aa\u09cd\u09b0\u09ac\u09bf\u09a7\u09bf/Regulations");

        // The fourth and last entry is added directly instead of through addAndStartNew, since no further
        // map is needed.
        sessions.add(itemMap);

        // The adapter is attached only after all four entries are in sessions; its second
        // argument, 1, differs from the 0 and 2 that the other SessionAdapter screens pass.
        SessionAdapter adapter = new SessionAdapter(MActivity_One.this, 1);
        recyclerView.setAdapter(adapter);
        // Vertical layout, the default orientation of LinearLayoutManager(Context).
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


    }

}
