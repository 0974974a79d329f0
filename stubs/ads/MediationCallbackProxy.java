// Stand-in for the Mobile Ads SDK's mediation callback binder proxy.
package ads;

import android.os.IBinder;

public final class MediationCallbackProxy extends BaseProxy {
    public MediationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationCallback", 0);
    }
}
