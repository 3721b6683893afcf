/*
 * Displays a PDF above a banner ad. onCreate binds the views and configures a PdfConfigurator over
 * the PDFView, with a PdfSource built from the static pdfSource string, then loads it. It wires
 * the back button to a ViewClickListener and starts the banner ad load. pdfSource is read once in
 * onCreate, so changing it later does not reload the shown document.
 */
package com.lanmerix.cgradepharmacycourse;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;
import com.lanmerix.apppractice.R;

import compat.BaseActivity;
import compat.ViewClickListener;

import pdfconfig.PdfConfigurator;

import pagefit.PageFit;

import pdfsource.PdfSource;

import callbacks.PdfCallback;

import com.google.android.gms.ads.AdRequest;

import app.course.ui.BannerAdListener;

public class PdfViewActivity extends BaseActivity {
    public ImageView backButton;
    public PDFView pdfView;
    public ProgressBar progressBar;
    public TextView titleView;
    public int pageIndex = 0;
    public static String pdfSource= "";
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);

        pdfView = findViewById(R.id.pdfView);
        progressBar = findViewById(R.id.progressBar);
        titleView = findViewById(R.id.pdfTitle);
        backButton = findViewById(R.id.imgBack);
        adView = findViewById(R.id.adView);


            PdfConfigurator configurator = new PdfConfigurator(pdfView, new PdfSource(1, pdfSource));
            configurator.swipeEnabled = true;
            configurator.horizontalSwipe = true;
            configurator.doubleTapEnabled = true;
            // The value is copied now, so later changes to pageIndex don't move the view; it is 0
            // unless set before onCreate, which opens the first page.
            configurator.defaultPage = pageIndex;
            configurator.annotationRendering = false;
            configurator.password = null;
            configurator.antialiasing = true;
            configurator.spacing = 0;
            configurator.fitPolicy = PageFit.WIDTH;
            configurator.pageSnap = true;
            configurator.pageFling = true;
            configurator.listener = new PdfCallback(19, this);
            // load() is called after every option has been assigned, with the PdfCallback built on
            // this activity as its listener.
            configurator.load();

        titleView.setText("");

        backButton.setOnClickListener(new ViewClickListener(6,this));

        //Load Ad On Activity
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads with a default AdRequest, and the BannerAdListener is attached right
        // after loadAd is called.
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerAdListener(1,this));
    }


}
