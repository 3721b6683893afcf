package services;

import android.app.Activity;
import android.app.Application;

/** Stand-in for the consent SDK's component holder: one ConsentInfo per application. */
public final class ConsentComponents {
    private static ConsentComponents instance;

    public final Application application;
    public final ConsentInfoProvider consentInfoProvider = new ConsentInfoProvider();

    private ConsentComponents(Application application) {
        this.application = application;
    }

    public static synchronized ConsentComponents from(Activity activity) {
        if (instance == null || instance.application != activity.getApplication()) {
            instance = new ConsentComponents(activity.getApplication());
        }
        return instance;
    }
}
