/*
 * Shows a screen with two session entries in a vertical RecyclerView and starts a full-screen ad
 * load when it is created. onCreate fills the static sessions list, then attaches a SessionAdapter
 * created with 2.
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

public class MActivity_Seven extends BaseActivity {
    public FullscreenAd interstitialAd;
    public RecyclerView recyclerView;
    public HashMap<String, String> itemMap;
    /**
     * Static, so each onCreate replaces the list shared by all instances of this class.
     */
    public static ArrayList<HashMap<String, String>> sessions;
    public int index =0;

    public static void showInterstitial(MActivity_Seven activity) {        // Show the ad if it's ready
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before findViewById so that recyclerView can be found.
        setContentView(R.layout.activity_mseven);

        recyclerView = findViewById(R.id.recyclerView);

        AdRequest.Builder adRequest = new AdRequest.Builder();
        AdRequest build = adRequest.build();
        // Default AdRequest with no options; the loader gets this activity and 4, a value no other
        // module screen uses.
        FullscreenAd.load(this, getString(R.string.admob_INTERSTITIAL_UNIT_ID), build, new FullscreenAdLoader(4, this));

        sessions = new ArrayList<>();

        // First entry, index 0, in a fresh map; both entries share the same module_number.
        itemMap = new HashMap<>();
        itemMap.put("module_number", "\u09ae-\u09ed");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09e7");
        itemMap.put("session_des", "\u09b0\u09c7\u09be\u0997 \u099c\u09c0\u09ac\u09be\u09a8\u09c1\u09b0 \u09ac\u09bf\u09b0\u09c1\u09a6\u09cd\u09a7\u09c7 \u09aa\u09cd\u09b0\u09a4\u09bf\u09b0\u09cb\u09a7 \u0995\u09cd\u09b7\u09ae\u09a4\u09be\u09b0 \u09aa\u09cd\u09b0\u09a4\u09bf\u09ac\u09a8\u09cd\u09a7\u0995\u09a4\u09be (\u098f\u09a8\u09cd\u099f\u09bf-\u09ae\u09be\u0987\u0995\u09cd\u09b0\u09cb\u09ac\u09bf\u09df\u09be\u09b2 \u09b0\u09c7\u099c\u09bf\u09b8\u09cd\u099f\u09cd\u09af\u09be\u09a8\u09cd\u099f/\u098f\u098f\u09ae\u0986\u09b0");
        // Stores the finished entry in the list and hands back the map for the next one
        itemMap = MapListHelper.addAndStartNew(sessions, itemMap);

        itemMap.put("module_number", "\u09ae-\u09ed");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09e8");
        itemMap.put("session_des", "\u09af\u0995\u09cd\u09b7\u09cd\u09ae\u09be");

        // The second and last entry is added directly, so itemMap keeps referring to the map now
        // stored at index 1.
        sessions.add(itemMap);

        // Attached after sessions holds both entries; the second argument here is 2, where the
        // other SessionAdapter screens pass 0 or 1.
        SessionAdapter adapter = new SessionAdapter(MActivity_Seven.this, 2);
        recyclerView.setAdapter(adapter);
        // LinearLayoutManager(Context) stacks items vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


    }

}
