package services;

/** Stand-in for the consent SDK's update-failure listener. */
public interface ConsentFailureListener {
    void onConsentInfoUpdateFailure(FormError formError);
}
