// Stand-in for Play Core's TaskCompletionSource: the side that completes a PendingResult.
package tasks;

public final class ResultSource {
    public final PendingResult result = new PendingResult();

    public void setResult(Object value) {
        // A second completion overwrites the first; Play Core's source throws instead.
        result.complete(value, null);
    }

    public void setError(Exception error) {
        result.complete(null, error);
    }
}
