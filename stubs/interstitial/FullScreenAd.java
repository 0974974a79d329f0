// Stand-in for the Mobile Ads SDK's InterstitialAd; no ad ever loads, so none is ever shown.
package interstitial;

import android.app.Activity;
import android.content.Context;

import adevents.LoadError;
import adsdk.AdLoadRequest;
import client.ClientUtil;
import util.LoadCallback;

public abstract class FullScreenAd {
    /** Ends, on the main thread, in the callback's failure (no fill). */
    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        ClientUtil.mainHandler.post(() -> callback.onFailed(LoadError.noFill()));
    }

    public abstract void show(Activity activity);
}
