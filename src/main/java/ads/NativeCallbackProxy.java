/*
 * Binder proxy for the rtb INativeCallback interface descriptor; it adds nothing to BaseProxy.
 */
package ads;

import android.os.IBinder;

public final class NativeCallbackProxy extends BaseProxy
{
    public NativeCallbackProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback", 0);
    }
}
