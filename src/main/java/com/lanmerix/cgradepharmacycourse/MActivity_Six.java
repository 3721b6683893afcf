/*
 * Shows the four sessions of module ৬ as a vertical list. onCreate binds the layout and starts an
 * interstitial load through a FullscreenAdLoader tied to this activity. It then builds sessionList
 * with one map per session, keyed module_number, session_number and session_des, and attaches a
 * SessionAdapter and a LinearLayoutManager to the RecyclerView. showInterstitial shows the ad only
 * when interstitialAd is non-null, and onCreate never assigns that field itself.
 */
package com.lanmerix.cgradepharmacycourse;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmerix.apppractice.R;

import compat.BaseActivity;

import helpers.MapListHelper;

import app.course.ui.FullscreenAdLoader;
import app.course.ui.SessionAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.gms.ads.AdRequest;

import interstitial.FullscreenAd;

public class MActivity_Six extends BaseActivity {

    public HashMap<String, String> sessionDetails;
    /**
     * Static, so it is reached through the class rather than an instance, and each onCreate
     * replaces it with a fresh list.
     */
    public static ArrayList<HashMap<String, String>> sessionList;
    public RecyclerView recyclerView;
    public FullscreenAd interstitialAd;
    public int index = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msix);

        recyclerView =findViewById(R.id.recyclerView);

        AdRequest adRequest = new AdRequest.Builder().build();
        FullscreenAd.load(
                this,
                getString(R.string.admob_INTERSTITIAL_UNIT_ID),
                adRequest,
                new FullscreenAdLoader(5,this)
        );

        sessionList = new ArrayList<>();
        sessionDetails =new HashMap();
        sessionDetails.put("module_number","ম-৬");
        sessionDetails.put("session_number","সেশন - ১");
        sessionDetails.put("session_des","পরিবার পরিকল্পনা");
        // Each filled map goes to MapListHelper.addAndStartNew, and the returned map is the one
        // the next puts fill; the fourth and last session is added with a plain add instead.
        sessionDetails = MapListHelper.addAndStartNew(sessionList, sessionDetails);
        sessionDetails.put("module_number","ম-৬");
        sessionDetails.put("session_number","সেশন - ২");
        sessionDetails.put("session_des","স্বাস্থ্য ও পুষ্টি");
        sessionDetails = MapListHelper.addAndStartNew(sessionList, sessionDetails);
        sessionDetails.put("module_number","ম-৬");
        sessionDetails.put("session_number","সেশন - ৩");
        sessionDetails.put("session_des","স্বাস্থ্য ও পরিবেশ");
        sessionDetails = MapListHelper.addAndStartNew(sessionList, sessionDetails);
        sessionDetails.put("module_number","ম-৬");
        sessionDetails.put("session_number","সেশন - ৪");
        sessionDetails.put("session_des","স্বাস্থ্যসেবা ও সরকারের ভূমিকা");
        sessionList.add(sessionDetails);


        SessionAdapter adapter = new SessionAdapter(this,3);
        recyclerView.setAdapter(adapter);
        // A RecyclerView lays out no rows without a layout manager, and LinearLayoutManager stacks
        // them vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


    }

    public static void showInterstitial(MActivity_Six interstitialActivity) {
        if (interstitialActivity.interstitialAd != null) {
            interstitialActivity.interstitialAd.show(interstitialActivity);
        }
    }


}
