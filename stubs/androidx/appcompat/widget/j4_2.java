// Stand-in for Play Core's app-update component (shrunk name j4_2): gives the update manager for a context.
package androidx.appcompat.widget;

import holders.ContextHolder;

import updateservice.ManagerProvider;

public final class j4_2 {
    public final ManagerProvider p;

    public j4_2(ContextHolder contextHolder) {
        p = new ManagerProvider(contextHolder);
    }
}
