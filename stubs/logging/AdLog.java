// Stand-in for the Mobile Ads SDK's internal logger.
package logging;

import android.util.Log;

public final class AdLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void logException(Throwable t) {
        Log.w("Ads", t);
    }
}
