package settings;

/** Stand-in for the consent SDK's ConsentRequestParameters (and its builder). */
public final class ConsentParameters {
    public boolean tagForUnderAgeOfConsent;

    public ConsentParameters() {
    }

    public ConsentParameters(ConsentParameters draft) {
        this.tagForUnderAgeOfConsent = draft.tagForUnderAgeOfConsent;
    }
}
