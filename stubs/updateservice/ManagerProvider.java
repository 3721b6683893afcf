// Stand-in for Play Core's lazy provider of the app update manager: makes it once, on the first get().
package updateservice;

import android.content.Context;

import appupdate.UpdateManager;
import appupdate.UpdateService;

import holders.ContextHolder;

public final class ManagerProvider {
    private final ContextHolder contextHolder;
    private UpdateManager manager;

    public ManagerProvider(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    public synchronized UpdateManager get() {
        if (manager == null) {
            Context context = contextHolder.context;
            manager = new UpdateManager(context, new UpdateService(context));
        }
        return manager;
    }
}
