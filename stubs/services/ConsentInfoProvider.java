package services;

/** Stand-in for the consent SDK's provider of the one ConsentInformation. */
public final class ConsentInfoProvider {
    private final ConsentInfo consentInfo = new ConsentInfo();

    public ConsentInfo get() {
        return consentInfo;
    }
}
