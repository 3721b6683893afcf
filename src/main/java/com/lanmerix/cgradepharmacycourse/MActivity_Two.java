/*
 * Shows the single session of module ২ in a list. onCreate binds activity_mtwo and starts an
 * interstitial load through a FullscreenAdLoader. It puts one map with module_number,
 * session_number and session_des into the static sessionList, then attaches a SessionAdapter with
 * a vertical LinearLayoutManager. This class has no showInterstitial method, so nothing here
 * displays the loaded ad.
 */
package com.lanmerix.cgradepharmacycourse;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmerix.apppractice.R;

import compat.BaseActivity;

import app.course.ui.FullscreenAdLoader;
import app.course.ui.SessionAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.gms.ads.AdRequest;

import interstitial.FullscreenAd;

public class MActivity_Two extends BaseActivity {
    public HashMap<String, String> sessionDetails;
    public static ArrayList<HashMap<String, String>> sessionList;
    public RecyclerView recyclerView;
    public FullscreenAd interstitialAd;
    public int index = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtwo);

        recyclerView =findViewById(R.id.recyclerView);

        AdRequest adRequest = new AdRequest.Builder().build();
        FullscreenAd.load(
                this,
                getString(R.string.admob_INTERSTITIAL_UNIT_ID),
                adRequest,
                new FullscreenAdLoader(7,this)
        );

        sessionList = new ArrayList<>();
        sessionDetails =new HashMap();
        sessionDetails.put("module_number","ম-২");
        sessionDetails.put("session_number","সেশন - ১");
        sessionDetails.put("session_des","মডেল ফার্মেসী ও মডেল মেডিসিন শপ স্থাপন ও পরিচালনার আদর্শ মানসমূহ");
        // With one session no MapListHelper call is needed, so the map is added directly and
        // sessionDetails still points at it.
        sessionList.add(sessionDetails);


        SessionAdapter adapter = new SessionAdapter(this,5);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


    }
}
