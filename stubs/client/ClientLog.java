// Stand-in for the Mobile Ads SDK's client logger.
package client;

import android.util.Log;

public final class ClientLog {
    public static void error(String message) {
        Log.e("Ads", message);
    }
}
