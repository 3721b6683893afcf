/*
 * Shows a screen listing two session entries in a vertical RecyclerView and starts a full-screen
 * ad load when it is created. onCreate fills the static sessions list with one map per entry, each
 * holding module_number, session_number and session_des. It then attaches a SessionAdapter created
 * with 0.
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

public class MActivity_Five extends BaseActivity {
    public FullscreenAd interstitialAd;
    public RecyclerView recyclerView;
    public HashMap<String, String> itemMap;
    /**
     * Static, so each onCreate replaces the one list shared by every instance of this class.
     */
    public static ArrayList<HashMap<String, String>> sessions;
    public int index =0;

    public static void showInterstitial(MActivity_Five activity) {        // Show the ad if it's ready
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which looks up views only in the inflated layout.
        setContentView(R.layout.activity_mfive);

        recyclerView = findViewById(R.id.recyclerView);

        AdRequest.Builder adRequest = new AdRequest.Builder();
        AdRequest build = adRequest.build();
        // The request is built with no options set; the loader gets this activity and 1, a value
        // that differs in each module screen.
        FullscreenAd.load(this, getString(R.string.admob_INTERSTITIAL_UNIT_ID), build, new FullscreenAdLoader(1, this));

        sessions = new ArrayList<>();

        itemMap = new HashMap<>();
        itemMap.put("module_number", "\u09ae-\u09eb");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09e7");
        itemMap.put("session_des", "\u09aa\u09cd\u09b0\u09c7\u09b8\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8 \u099b\u09be\u09dc\u09be\u0987 \u0995\u09cd\u09b0\u09c7\u09a4\u09be\u09b0 \u09a8\u09bf\u0995\u099f \u09b8\u09b0\u09be\u09b8\u09b0\u09bf \u09ac\u09bf\u0995\u09cd\u09b0\u09df\u09af\u09cb\u0997\u09cd\u09af \u0993\u09b7\u09c1\u09a7\u09b8\u09ae\u09c1\u09b9 (OTC Medicine)");
        // Stores the finished entry in the list and hands back the map for the next one
        itemMap = MapListHelper.addAndStartNew(sessions, itemMap);

        // Second entry, index 1, filled into the map that addAndStartNew returned.
        itemMap.put("module_number", "\u09ae-\u09eb");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09e8");
        itemMap.put("session_des", "\u09b6\u09c1\u09a7\u09c1\u09ae\u09be\u09a4\u09cd\u09b0 \u09aa\u09cd\u09b0\u09c7\u09b8\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8\u09c7\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u0995\u09cd\u09b0\u09c7\u09a4\u09be\u09b0 \u09a8\u09bf\u0995\u099f \u09ac\u09bf\u0995\u09cd\u09b0\u09df\u09af\u09cb\u0997\u09cd\u09af \u0993\u09b7\u09c1\u09a7\u09b8\u09ae\u09c1\u09b9 (Prescription Only Medicine)");
        // The second and last entry is added directly, leaving itemMap pointing at it.
        sessions.add(itemMap);

        // The adapter is created only after sessions is complete, with 0 as its second argument.
        SessionAdapter adapter = new SessionAdapter(MActivity_Five.this, 0);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

}
