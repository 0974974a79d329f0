// Stand-in for the GMS OnFailureListener.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
