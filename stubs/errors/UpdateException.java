// Stand-in for Play Core's InstallException: an update request failed with an install error code.
package errors;

public class UpdateException extends Exception {
    public UpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
    }
}
