// Stand-in for the Mobile Ads SDK's client logger.
package adutil;

import android.util.Log;

public final class AdLog {
    public static void logException(Throwable t) {
        Log.w("Ads", t);
    }
}
