// Stand-in for Play Core's queued success listener: a listener and the executor it runs on.
package tasks;

public final class ListenerEntry {
    private final ListenerExecutor executor;
    private final SuccessListener listener;

    public ListenerEntry(ListenerExecutor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void deliver(Object result) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
