/*
 * Binder proxy for the IOfflineUtils descriptor; OfflineUtilsClient returns it for binders from
 * another process.
 */
package ads;

import android.os.IBinder;

public final class OfflineUtilsProxy extends BaseProxy implements OfflineUtils
{

    public OfflineUtilsProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils", 0);
    }
}
