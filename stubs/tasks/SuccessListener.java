// Stand-in for the GMS OnSuccessListener.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
