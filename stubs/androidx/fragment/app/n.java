// Stand-in for androidx.activity.result.ActivityResultLauncher of a fragment (shrunk n; AndroidX is not served here).
package androidx.fragment.app;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;

public class n {
    final Fragment fragment;
    final ActivityResultCallback callback;
    final I_2 contract;

    n(Fragment fragment, ActivityResultCallback callback, I_2 contract) {
        this.fragment = fragment;
        this.callback = callback;
        this.contract = contract;
    }

    public void a(Object input) {
        launch(input);
    }

    /** Starts the activity for a result, or asks the permission, through the host activity's registry. */
    public void launch(Object input) {
        ActivityResultRegistry registry = fragment.T().q;
        if (contract.kind == 3) {
            registry.startForResult((Intent) input, callback);
        } else {
            registry.requestPermission((String) input, callback);
        }
    }
}
