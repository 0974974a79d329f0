// Stand-in for the Mobile Ads SDK's RewardedAd; no ad ever loads.
package rewarded;

import android.content.Context;

import adevents.LoadError;
import adsdk.AdLoadRequest;
import client.ClientUtil;
import util.LoadCallback;

public abstract class LoadedAd {
    /** Ends, on the main thread, in the callback's failure (no fill). */
    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        ClientUtil.mainHandler.post(() -> callback.onFailed(LoadError.noFill()));
    }
}
