// Stand-in for androidx.activity.result.ActivityResultRegistryOwner (shrunk h_2; AndroidX is not served here).
package androidx.activity.result;

public interface h_2 {
}
