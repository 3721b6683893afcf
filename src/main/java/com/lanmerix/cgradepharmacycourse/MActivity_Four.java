/*
 * Shows a screen whose vertical RecyclerView lists ten session entries and starts a full-screen ad
 * load when it is created. Each entry is a map tagged itemType SESSION that also holds
 * module_number, session_number and session_des. onCreate inflates the layout, starts the ad load
 * and fills the static sessions list in display order. Only after that does it attach a
 * ModuleListAdapter, so the list is complete when the adapter is created. showInterstitial shows
 * the ad only if interstitialAd has been set.
 */
package com.lanmerix.cgradepharmacycourse;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.ui.FullscreenAdLoader;
import app.course.ui.ModuleListAdapter;

import com.lanmerix.apppractice.R;

import compat.BaseActivity;

import helpers.MapListHelper;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.gms.ads.AdRequest;

import interstitial.FullscreenAd;

public class MActivity_Four extends BaseActivity {
    public FullscreenAd interstitialAd;
    public RecyclerView recyclerView;
    public HashMap<String, String> itemMap;
    /**
     * Static, so each onCreate replaces the single list shared by all instances of this class;
     * entry i in it comes from the (i+1)th block below.
     */
    public static ArrayList<HashMap<String, String>> sessions;
    public int index =0;

    /**
     * Does nothing while interstitialAd is null, which is its value until something assigns it.
     */
    public static void showInterstitial(MActivity_Four activity) {        // Show the ad if it's ready
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the content view first lets findViewById below find recyclerView; before it, the
        // lookup returns null.
        setContentView(R.layout.activity_mfour);

        recyclerView = findViewById(R.id.recyclerView);

        AdRequest.Builder adRequest = new AdRequest.Builder();
        AdRequest build = adRequest.build();
        // An AdRequest with no options set; the loader receives this activity and 2, where the
        // other module screens pass 1, 3 or 4.
        FullscreenAd.load(this, getString(R.string.admob_INTERSTITIAL_UNIT_ID), build, new FullscreenAdLoader(2, this));

        // Created fresh before any entry is added, so repeated onCreate calls never accumulate
        // entries from earlier runs.
        sessions = new ArrayList<>();

        // Unlike the other module screens, every entry here also carries "itemType" = "SESSION".
        // Each entry sets the same four keys, in the same order, on the map that addAndStartNew returns.
        itemMap = new HashMap<>();
        itemMap.put("itemType", "SESSION");
        itemMap.put("module_number", "\u09ae-\u09ea");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09e7");
        itemMap.put("session_des", "\u0993\u09b7\u09c1\u09a7 \u09ac\u09cd\u09af\u09ac\u09b8\u09cd\u09a5\u09be\u09aa\u09a8\u09be\u09b0 \u09ae\u09c2\u09b2\u09a8\u09c0\u09a4\u09bf");
        // Stores the finished entry in the list and hands back the map for the next one
        itemMap = MapListHelper.addAndStartNew(sessions, itemMap);

        // Second entry, index 1; module_number repeats the first entry's value, and only
        // session_number and session_des change.
        itemMap.put("itemType", "SESSION");
        itemMap.put("module_number", "\u09ae-\u09ea");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09e8");
        itemMap.put("session_des", "\u09a1\u09bf\u09b8\u09aa\u09c7\u09a8\u09cd\u09b8\u09bf\u0982");
        itemMap = MapListHelper.addAndStartNew(sessions, itemMap);

        // Third entry, index 2; writing these keys into the same map without the addAndStartNew
        // call above would overwrite the previous entry's values.
        itemMap.put("itemType", "SESSION");
        itemMap.put("module_number", "\u09ae-\u09ea");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09e9");
        itemMap.put("session_des", "\u0993\u09b7\u09c1\u09a7 \u09aa\u09cd\u09b0\u09df\u09cb\u0997\u09c7\u09b0 \u09aa\u09a5");
        itemMap = MapListHelper.addAndStartNew(sessions, itemMap);

        // Fourth entry, index 3 in sessions.
        itemMap.put("itemType", "SESSION");
        itemMap.put("module_number", "\u09ae-\u09ea");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09ea");
        itemMap.put("session_des", "\u0993\u09b7\u09c1\u09a7\u09c7\u09b0 \u09ae\u09be\u09a8 \u09ac\u099c\u09be\u09df \u09b0\u09be\u0996\u09be");
        itemMap = MapListHelper.addAndStartNew(sessions, itemMap);

        // Fifth entry, index 4.
        itemMap.put("itemType", "SESSION");
        itemMap.put("module_number", "\u09ae-\u09ea");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09eb");
        itemMap.put("session_des", "\u0993\u09b7\u09c1\u09a7\u09c7\u09b0 \u09ac\u09bf\u09b0\u09c2\u09aa \u09aa\u09cd\u09b0\u09a4\u09bf\u0995\u09cd\u09b0\u09bf\u09df\u09be \u098f\u09ac\u0982 \u09ab\u09be\u09b0\u09cd\u09ae\u09be\u0995\u09cb\u09ad\u09bf\u099c\u09bf\u09b2\u09c7\u09a8\u09cd\u09b8");
        itemMap = MapListHelper.addAndStartNew(sessions, itemMap);

        // Sixth entry, index 5.
        itemMap.put("itemType", "SESSION");
        itemMap.put("module_number", "\u09ae-\u09ea");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09ec");
        itemMap.put("session_des", "\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997\u09c7\u09b0 \u09ae\u09c7\u09d7\u09b2\u09bf\u0995 \u09a6\u0995\u09cd\u09b7\u09a4\u09be\u09b8\u09ae\u09c2\u09b9");
        itemMap = MapListHelper.addAndStartNew(sessions, itemMap);

        // Seventh entry, index 6.
        itemMap.put("itemType", "SESSION");
        itemMap.put("module_number", "\u09ae-\u09ea");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09ed");
        itemMap.put("session_des", "\u09aa\u09cd\u09b0\u09be\u09a5\u09ae\u09bf\u0995 \u099a\u09bf\u0995\u09bf\u09ce\u09b8\u09be \u0993 \u099c\u09b0\u09c1\u09b0\u09bf \u099a\u09bf\u0995\u09bf\u09ce\u09b8\u09be \u09b8\u09c7\u09ac\u09be");
        itemMap = MapListHelper.addAndStartNew(sessions, itemMap);

        // Eighth entry, index 7.
        itemMap.put("itemType", "SESSION");
        itemMap.put("module_number", "\u09ae-\u09ea");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09ee");
        itemMap.put("session_des", "\u09ac\u09bf\u0995\u09b2\u09cd\u09aa/\u09aa\u09cd\u09b0\u09be\u099a\u09c0\u09a8 \u0990\u09a4\u09bf\u09b9\u09cd\u09af\u0997\u09a4 \u0993\u09b7\u09c1\u09a7\u09aa\u09a4\u09cd\u09b0");
        itemMap = MapListHelper.addAndStartNew(sessions, itemMap);

        // Ninth entry, index 8.
        itemMap.put("itemType", "SESSION");
        itemMap.put("module_number", "\u09ae-\u09ea");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09ef");
        itemMap.put("session_des", "\u0997\u09cd\u09b0\u09be\u09b9\u0995 \u09ae\u09c2\u09b2\u09cd\u09af\u09be\u09df\u09a8");
        itemMap = MapListHelper.addAndStartNew(sessions, itemMap);

        // Tenth entry, index 9, and the last one filled into a map returned by addAndStartNew.
        itemMap.put("itemType", "SESSION");
        itemMap.put("module_number", "\u09ae-\u09ea");
        itemMap.put("session_number", "\u09b8\u09c7\u09b6\u09a8 - \u09e7\u09e6");
        itemMap.put("session_des", "\u0993\u09b7\u09c1\u09a7\u09c7\u09b0 \u09ad\u09c1\u09b2 \u09aa\u09cd\u09b0\u09df\u09cb\u0997 \u098f\u09ac\u0982 \u09af\u09cc\u0995\u09cd\u09a4\u09bf\u0995 \u0993 \u0985\u09af\u09cc\u0995\u09cd\u09a4\u09bf\u0995 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0");
        // The tenth and last entry is added directly instead of through addAndStartNew, since no further
        // map is needed.
        sessions.add(itemMap);


        // ModuleListAdapter, rather than SessionAdapter, is attached with 0 as its second argument
        // once all ten entries are in sessions.
        ModuleListAdapter adapter = new ModuleListAdapter(MActivity_Four.this, 0);
        recyclerView.setAdapter(adapter);
        // LinearLayoutManager(Context) lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

}
