// Stand-in for androidx.lifecycle.LifecycleOwner (shrunk r_2; AndroidX is not served here).
package androidx.lifecycle;

public interface r_2 {
    Lifecycle getLifecycle();
}
