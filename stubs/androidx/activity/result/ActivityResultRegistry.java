// Stand-in for androidx.activity.result.ActivityResultRegistry (AndroidX is not served here).
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.HashMap;

/** Starts activities for a result or asks permissions, and hands each answer to the waiting callback. */
public class ActivityResultRegistry {
    final Activity activity;
    final HashMap<Integer, ActivityResultCallback> pending = new HashMap<>();
    int nextCode = 0x1000;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void startForResult(Intent intent, ActivityResultCallback callback) {
        int code = nextCode++;
        pending.put(code, callback);
        try {
            activity.startActivityForResult(intent, code);
        } catch (RuntimeException e) {
            pending.remove(code);
            throw e;
        }
    }

    public void requestPermission(String permission, ActivityResultCallback callback) {
        // A permission already granted answers true synchronously, before this call returns, where
        // the library's ComponentActivity registry posts that answer to the main thread.
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onActivityResult(Boolean.TRUE);
            return;
        }
        int code = nextCode++;
        pending.put(code, callback);
        activity.requestPermissions(new String[]{permission}, code);
    }

    /** True when the code was one of ours. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback callback = pending.remove(requestCode);
        if (callback == null) return false;
        callback.onActivityResult(new a_2(resultCode, data));
        return true;
    }

    public boolean dispatchPermissions(int requestCode, int[] grantResults) {
        ActivityResultCallback callback = pending.remove(requestCode);
        if (callback == null) return false;
        boolean granted = grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        callback.onActivityResult(Boolean.valueOf(granted));
        return true;
    }
}
