/*
 * Shows the two sessions of module ৩ in a list. onCreate binds activity_mthree and starts an
 * interstitial load through a FullscreenAdLoader. It fills the static sessionList with one map per
 * session, then attaches a SessionAdapter and a vertical LinearLayoutManager. showInterstitial
 * shows the ad only when interstitialAd is non-null, and onCreate never sets that field itself.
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

public class MActivity_Three extends BaseActivity {
    public HashMap<String, String> sessionDetails;
    public static ArrayList<HashMap<String, String>> sessionList;
    public RecyclerView recyclerView;
    public FullscreenAd interstitialAd;
    public int index = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mthree);

        recyclerView =findViewById(R.id.recyclerView);

        AdRequest adRequest = new AdRequest.Builder().build();
        FullscreenAd.load(
                this,
                getString(R.string.admob_INTERSTITIAL_UNIT_ID),
                adRequest,
                new FullscreenAdLoader(6,this)
        );

        sessionList = new ArrayList<>();
        sessionDetails =new HashMap();
        sessionDetails.put("module_number","ম-৩");
        sessionDetails.put("session_number","সেশন - ১");
        sessionDetails.put("session_des","মানবদেহ");
        // The first session's map goes to MapListHelper.addAndStartNew, and the returned map
        // receives session ২, which is added directly because it is the last.
        sessionDetails = MapListHelper.addAndStartNew(sessionList, sessionDetails);
        sessionDetails.put("module_number","ম-৩");
        sessionDetails.put("session_number","সেশন - ২");
        sessionDetails.put("session_des","অণুজীববিজ্ঞান");
        sessionList.add(sessionDetails);


        SessionAdapter adapter = new SessionAdapter(this,4);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


    }

    /**
     * The null check makes this a no-op until interstitialAd has been assigned, for example right
     * after onCreate, which only starts the load.
     */
    public static void showInterstitial(MActivity_Three interstitialActivity) {
        if (interstitialActivity.interstitialAd != null) {
            interstitialActivity.interstitialAd.show(interstitialActivity);
        }
    }
}
