// Stand-in for Play Core's Tasks helper: a task that has already failed.
package services;

import tasks.PendingResult;
import tasks.ResultSource;

public final class TaskUtil {
    private TaskUtil() {
    }

    public static PendingResult forError(Exception error) {
        ResultSource source = new ResultSource();
        source.setError(error);
        return source.result;
    }
}
