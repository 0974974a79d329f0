// Stand-in for androidx.core's ContextCompat/ActivityCompat permission calls (AndroidX is not served here).
package app.compat;

import android.app.Activity;
import android.content.Context;

public final class PermissionHelper {

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
