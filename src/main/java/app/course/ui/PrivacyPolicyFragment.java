/*
 * Shows the privacy policy web page inside a fragment. onCreateView inflates the layout, makes the
 * progress bar visible and hands the view to loadPrivacyPolicy. That method either shows an
 * offline dialog or starts loading the page into the layout's WebView.
 */
package app.course.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lanmerix.apppractice.R;

import dialogs.DialogButtonListener;

public class PrivacyPolicyFragment extends androidx.fragment.app.Fragment {

    /**
     * Kept as a field because the page client hides it from its onPageFinished callback, after
     * onCreateView has returned.
     */
    public ProgressBar progressBar;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_p_policy, container, false);
        progressBar = view.findViewById(R.id.progressBarWeb);
        // Visible from inflation until a page finishes or the offline branch hides it.
        progressBar.setVisibility(View.VISIBLE);
        loadPrivacyPolicy(view);
        return view;
    }
    /**
     * Without an active network, a dialog that cannot be cancelled is shown and no page is
     * requested. With a network, the policy page is loaded with JavaScript enabled, and the
     * progress bar shows until it has finished.
     */
    private void loadPrivacyPolicy(View view) {
        ConnectivityManager conMgr =  (ConnectivityManager)requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline.
        if (conMgr.getActiveNetworkInfo() == null) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("No Internet!")
                    .setMessage("Please connect to the Internet.")
                    .setCancelable(false)
                    .setPositiveButton("Okay", new DialogButtonListener(3, this))
                    .show();
            // No page load starts on this branch, so onPageFinished would never hide the bar.
            progressBar.setVisibility(View.GONE);
        } else {
            Toast.makeText(getActivity(),
                    "Please wait...\nPrivacy Policy is loading.", Toast.LENGTH_SHORT).show();
            WebView myWebView = view.findViewById(R.id.webView);
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // The client is set before loadUrl so this load reports its finish to the callback
            // below.
            myWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String url) {
                    progressBar.setVisibility(View.GONE);
                }
            });
            myWebView.loadUrl("https://policy.example/home");
        }
    }
}
