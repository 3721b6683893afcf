// Stand-in for Play Core's connection to the store's service: a thread of its own whose handler runs the requests.
package updateservice;

import android.os.Handler;
import android.os.HandlerThread;

public final class ServiceConnector {
    private final Handler handler;

    public ServiceConnector() {
        HandlerThread thread = new HandlerThread("UpdateServiceConnector");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public Handler handler() {
        return handler;
    }
}
