/*
 * Lists the course modules, with native ad slots mixed in, on a RecyclerView. onCreate builds
 * moduleList as a sequence of maps, each tagged by itemType. MODULE entries also get module_number
 * and session_range, while NATIVE_AD entries get only the tag. It then hands the activity to a
 * ModuleListAdapter and sets a vertical LinearLayoutManager. Unlike the session screens' static
 * lists, moduleList is an instance field, so each activity instance keeps its own list.
 */
package com.lanmerix.cgradepharmacycourse;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmerix.apppractice.R;

import compat.BaseActivity;

import helpers.MapListHelper;

import app.course.ui.ModuleListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class ModuleActivity extends BaseActivity {
    public HashMap<String, String> moduleDetails;
    public ArrayList<HashMap<String, String>> moduleList;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module);


        recyclerView =findViewById(R.id.recyclerView);
        // Entry order is fixed: module ১, an ad, modules ২ to ৪, a second ad, then modules ৫ to ৭.
        // That makes nine entries, with the ads at positions 1 and 5.
        moduleList = new ArrayList<>();
        moduleDetails =new HashMap();
        moduleDetails.put("itemType","MODULE");
        moduleDetails.put("module_number","মডিউল - ১");
        moduleDetails.put("session_range","সেশন - (১-৪)");
        // Each filled map goes to MapListHelper.addAndStartNew, and the map it returns is the next
        // one filled; only the last module, module ৭, is added with a plain add.
        moduleDetails = MapListHelper.addAndStartNew(moduleList, moduleDetails);
        // For an ad slot only itemType is put, with no module_number or session_range.
        moduleDetails.put("itemType","NATIVE_AD");
        moduleDetails = MapListHelper.addAndStartNew(moduleList, moduleDetails);
        moduleDetails.put("itemType","MODULE");
        moduleDetails.put("module_number","মডিউল - ২");
        moduleDetails.put("session_range","সেশন - (১)");
        moduleDetails = MapListHelper.addAndStartNew(moduleList, moduleDetails);
        moduleDetails.put("itemType","MODULE");
        moduleDetails.put("module_number","মডিউল - ৩");
        moduleDetails.put("session_range","সেশন - (১-২)");
        moduleDetails = MapListHelper.addAndStartNew(moduleList, moduleDetails);
        moduleDetails.put("itemType","MODULE");
        moduleDetails.put("module_number","মডিউল - ৪");
        moduleDetails.put("session_range","সেশন - (১-১০)");
        moduleDetails = MapListHelper.addAndStartNew(moduleList, moduleDetails);
        moduleDetails.put("itemType","NATIVE_AD");
        moduleDetails = MapListHelper.addAndStartNew(moduleList, moduleDetails);
        moduleDetails.put("itemType","MODULE");
        moduleDetails.put("module_number","মডিউল - ৫");
        moduleDetails.put("session_range","সেশন - (১-২)");
        moduleDetails = MapListHelper.addAndStartNew(moduleList, moduleDetails);
        moduleDetails.put("itemType","MODULE");
        moduleDetails.put("module_number","মডিউল - ৬");
        moduleDetails.put("session_range","সেশন - (১-৪)");
        moduleDetails = MapListHelper.addAndStartNew(moduleList, moduleDetails);
        moduleDetails.put("itemType","MODULE");
        moduleDetails.put("module_number","মডিউল - ৭");
        moduleDetails.put("session_range","সেশন - (১-২)");
        moduleList.add(moduleDetails);


        // The adapter is created only after all nine entries are in moduleList, and it receives
        // just the activity.
        ModuleListAdapter adapter = new ModuleListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
