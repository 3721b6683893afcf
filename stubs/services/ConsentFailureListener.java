package services;

import com.google.android.gms.internal.ads.jq0;

/** Stand-in for the consent SDK's update-failure listener. */
public interface ConsentFailureListener {
    void onConsentInfoUpdateFailure(jq0 formError);
}
