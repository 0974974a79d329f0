// Stand-in for the Mobile Ads SDK's client utilities.
package client;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class ClientUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** No network: the event is only logged. */
    public static void sendEvent(Context context, String version, Bundle event) {
        Log.d("Ads", "event " + version + " " + event);
    }
}
