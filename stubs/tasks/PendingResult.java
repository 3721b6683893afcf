// Stand-in for Play Core's Task: a result or an error, handed to the queued success listeners once it is done.
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class PendingResult {
    /**
     * Entries added after completion wait for another flush, whereas Play Core runs late listeners
     * at once.
     */
    public final Queue<ListenerEntry> listenerQueue = new ConcurrentLinkedQueue<>();
    private volatile boolean complete;
    private Object result;
    private Exception error;

    void complete(Object result, Exception error) {
        this.result = result;
        this.error = error;
        complete = true;
        flush();
    }

    /** Once done, takes every queued entry; only a success reaches their listeners. */
    public void flush() {
        if (!complete) {
            return;
        }
        for (ListenerEntry entry = listenerQueue.poll(); entry != null; entry = listenerQueue.poll()) {
            if (error == null) {
                entry.deliver(result);
            }
        }
    }
}
