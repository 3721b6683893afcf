// Stand-in for Play Core's app-update component: gives the update manager for a context.
package appupdate;

import holders.ContextHolder;

import updateservice.ManagerProvider;

public final class UpdateComponent {
    public final ManagerProvider managerProvider;

    public UpdateComponent(ContextHolder contextHolder) {
        managerProvider = new ManagerProvider(contextHolder);
    }
}
