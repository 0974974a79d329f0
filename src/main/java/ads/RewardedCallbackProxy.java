package ads;

import android.os.IBinder;

/**
 * Binder proxy whose descriptor names the rewarded RTB callback.
 */
public final class RewardedCallbackProxy extends BaseProxy
{

    public RewardedCallbackProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback", 0);
    }
}
