// Stand-in for androidx.core's ContextCompat/ActivityCompat permission calls (shrunk B.h_2; AndroidX is not served here).
package B;

import android.app.Activity;
import android.content.Context;

public final class h_2 {

    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** requestPermissions. */
    public static void i(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
