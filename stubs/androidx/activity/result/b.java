// Stand-in for androidx.activity.result.ActivityResultCallback under its shrunk name b (AndroidX is not served here).
package androidx.activity.result;

public interface b extends ActivityResultCallback {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
