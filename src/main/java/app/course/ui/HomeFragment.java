/*
 * Builds the home screen. It starts a consent-info update, may start ads, checks for an app
 * update, loads a banner and an interstitial, and wires three images and two buttons to listeners
 * that open PDFs or screens. The interstitial is stored in interstitialAd by FullscreenAdLoader,
 * cleared by FullscreenAdCallback, and shown through showInterstitialAd after each navigation
 * click. The two retry counters are raised by those callbacks and by BannerAdListener.
 */
package app.course.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanmerix.apppractice.R;

import holders.ContextHolder;

import runnables.DispatchRunnable;

import services.ConsentInfo;
import services.TaskUtil;

public class HomeFragment extends Fragment {
    /**
     * Null until a load succeeds, and null again after the ad is dismissed, fails to show or fails
     * to load.
     */
    public interstitial.FullscreenAd interstitialAd;
    public AdView bannerAd;
    /**
     * Raised by each interstitial dismissal; reloads stop once it reaches 3.
     */
    public int interstitialRetries = 0;
    /**
     * Raised by each failed banner load; at 3 or more the banner is kept hidden.
     */
    public int bannerRetries = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        /* Code for the PreForm: Start ============================================================================*/
        consent.ConsentController consentController = new consent.ConsentController(requireActivity());
        // The draft only sets tagForUnderAgeOfConsent to false; params is built from it through
        // the copying constructor and is what the request carries.
        settings.ConsentParameters settingsDraft = new settings.ConsentParameters();
        settingsDraft.tagForUnderAgeOfConsent = false;
        settings.ConsentParameters params = new settings.ConsentParameters(settingsDraft);
        ConsentInfo consentInfo = services.ConsentComponents
                .from(consentController.activity).consentInfoProvider.get();
        consentController.consentInfo = consentInfo;
        AdErrorLogger infoListener = new AdErrorLogger(consentController);
        AdErrorLogger errorListener = new AdErrorLogger(consentController);
        synchronized (consentInfo.lock) {
            consentInfo.updateRequested = true;
        }
        requests.ConsentRequester requester = consentInfo.requester;
        // Requests the consent info update on the requester's executor.
        DispatchRunnable request = new DispatchRunnable(requester, consentController.activity, params, infoListener, errorListener, 3);
        requester.executor.execute(request);
        // Checked right after the request is handed to the executor, so ads start here only when
        // the consent info already allows it at that moment.
        if (consentController.consentInfo.canRequestAds()) {
            consentController.startAds();
        }
        /* Code for the Pre-Form: End ============================================================================*/
        /* Code for the Play Updates: Start ============================================================================*/
        requestAppUpdate();
        /* Code for the Play Updates: End ==============================================================================*/


        // Banner Ad Code
        bannerAd = view.findViewById(R.id.madView);
        loadInterstitialAd();

        AdRequest.Builder bannerAdRequest = new AdRequest.Builder();
        AdRequest bannerAdBuild = bannerAdRequest.build();
        bannerAd.loadAd(bannerAdBuild);
        // Listener number 0 makes BannerAdListener work on this fragment's bannerRetries and
        // bannerAd.
        bannerAd.setAdListener(new BannerAdListener(0, this));

        ImageView imgAdmin = view.findViewById(R.id.imageView7);
        ImageView imgSchedule = view.findViewById(R.id.imageView9);
        ImageView imgCert = view.findViewById(R.id.imageView11);

        Button btnModules = view.findViewById(R.id.btn_bookModule);
        Button btnMain = view.findViewById(R.id.btn_mainBook);


        // Numbers 0, 1 and 2 choose admission.pdf, reg_apply.pdf and certificate.pdf in
        // PdfClickListener.
        imgAdmin.setOnClickListener( new PdfClickListener(this, 0));
        imgSchedule.setOnClickListener( new PdfClickListener(this, 1));
        imgCert.setOnClickListener( new PdfClickListener(this, 2));

        btnModules.setOnClickListener( new NavClickListener(this, 0));
        btnMain.setOnClickListener( new NavClickListener(this, 1));

        return view;
    }

    /**
     * Builds or reuses the update manager, asks it for this package's update info, and attaches an
     * UpdateInfoListener to the resulting task.
     */
    public final void requestAppUpdate() {
        Context context = requireActivity();
        appupdate.UpdateComponent component;
        // Creates the shared update manager component once.
        synchronized (appupdate.UpdateManagerHolder.class) {
            if (appupdate.UpdateManagerHolder.instance == null) {
                Context applicationContext = context.getApplicationContext();
                ContextHolder contextHolder = new ContextHolder(25,
                        applicationContext != null ? applicationContext : context);
                appupdate.UpdateManagerHolder.instance = new appupdate.UpdateComponent(contextHolder);
            }
            component = appupdate.UpdateManagerHolder.instance;
        }
        appupdate.UpdateManager appUpdateManager = component.managerProvider.get();
        String packageName = appUpdateManager.context.getPackageName();
        logging.PlayLogger logger = appupdate.UpdateService.logger;
        appupdate.UpdateService service = appUpdateManager.service;
        updateservice.ServiceConnector connector = service.connector;
        // Task that delivers the update info, or fails when the service is unavailable.
        tasks.PendingResult appUpdateInfoTask;
        // Without a connector no request is sent: -9 is logged when PlayCore error logging is
        // enabled, and the task is created already failed with UpdateException(-9).
        if (connector == null) {
            Object[] args = {-9};
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", logging.PlayLogger.format(logger.prefix, "onError(%d)", args));
            }
            appUpdateInfoTask = TaskUtil.forError(new errors.UpdateException(-9));
        } else {
            logger.info("requestUpdateInfo(%s)", packageName);
            tasks.ResultSource source = new tasks.ResultSource();
            // updateRequest is wrapped inside connectRequest, which is posted to the connector's
            // handler; source.result is the task handed back.
            updateservice.ServiceRunnable updateRequest =
                    new updateservice.ServiceRunnable(service, source, packageName, source);
            updateservice.ServiceRunnable connectRequest =
                    new updateservice.ServiceRunnable(connector, source, source, updateRequest);
            connector.handler().post(connectRequest);
            appUpdateInfoTask = source.result;
        }

        // Create a listener to track request state updates.
        appupdate.UpdateInfoListener listener = new appupdate.UpdateInfoListener(this, appUpdateManager);
        tasks.ListenerExecutor executor = tasks.TaskExecutors.defaultExecutor;
        tasks.ListenerEntry entry = new tasks.ListenerEntry(executor, listener);
        // The listener is queued on the task and then flush is called; in the no-connector branch
        // the task has already failed when this happens.
        appUpdateInfoTask.listenerQueue.add(entry);
        appUpdateInfoTask.flush();
    }

    public final void loadInterstitialAd(){
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adRequest = adBuilder.build();
        interstitial.FullscreenAd.load( requireContext(), requireContext().getResources().getString(R.string.admob_INTERSTITIAL_UNIT_ID),
                adRequest, new FullscreenAdLoader(0, this) );
    }

    /**
     * Does nothing when no ad is stored, e.g. before the first load finishes or after a dismissal
     * until the reload completes.
     */
    public final void showInterstitialAd(){
        if(interstitialAd != null){
            interstitialAd.show(requireActivity());
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 is the only request code handled; the toast appears for any result, and a non-OK
        // result is also logged with its code.
        if (requestCode == 11){
            Toast.makeText(requireActivity(), "Start Download", Toast.LENGTH_SHORT).show();
            if (resultCode != Activity.RESULT_OK){
                Log.d("mmm", "Update Fail" + resultCode);
            }
        }
    }

}
