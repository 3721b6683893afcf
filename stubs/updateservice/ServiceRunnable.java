// Stand-in for Play Core's service requests: the update-info request, and the connect request that runs it on the connector's thread.
package updateservice;

import appupdate.UpdateService;

import tasks.ResultSource;

public final class ServiceRunnable implements Runnable {
    private final UpdateService service;
    private final ResultSource source;
    private final String packageName;
    private final ServiceRunnable request;

    /** The update-info request: completes the source with the store's answer for the package. */
    public ServiceRunnable(UpdateService service, ResultSource source, String packageName, ResultSource callback) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
        this.request = null;
    }

    /** The connect request: the connector stands for a bound store, so it runs the request at once. */
    public ServiceRunnable(ServiceConnector connector, ResultSource source, ResultSource callback,
            ServiceRunnable request) {
        this.service = null;
        this.source = source;
        this.packageName = null;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
        } else {
            service.requestUpdateInfo(packageName, source);
        }
    }
}
