// Stand-in for androidx.activity.Cancellable (AndroidX is not served here).
package androidx.activity;

public interface Cancellable {
    void cancel();
}
