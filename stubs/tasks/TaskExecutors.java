// Stand-in for Play Core's TaskExecutors: the default executor for task listeners (the main thread).
package tasks;

public final class TaskExecutors {
    public static final ListenerExecutor defaultExecutor = new ListenerExecutor();

    private TaskExecutors() {
    }
}
