// Stand-in for Play Core's OnSuccessListener.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
