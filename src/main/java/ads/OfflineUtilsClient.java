/*
 * Binder client that asks a remote creator for an offline-utils object and returns it as a local
 * or proxied OfflineUtils.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectHolder;

public final class OfflineUtilsClient extends BaseProxy implements OfflineUtilsCreator
{

    public OfflineUtilsClient(IBinder iBinder, String s, int i)
    {
        super(iBinder, s, i);
    }

    public final OfflineUtils getOfflineUtils(ObjectHolder wrapper, AdapterCreator adapterCreator)
        throws RemoteException
    {
        // Arguments are written in the order wrapper, adapterCreator, then a fixed int, and are
        // sent as transaction 1, which waits for a reply.
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, wrapper);
        ParcelUtils.writeStrongInterface(data, adapterCreator);
        data.writeInt(244410000);
        Parcel reply = transactAndReadReply(data, 1);
        IBinder iBinder = reply.readStrongBinder();
        OfflineUtils offlineutils;
        // A null binder gives null. An object in this process that implements OfflineUtils is used
        // directly, and any other binder is wrapped in OfflineUtilsProxy.
        if (iBinder == null)
        {
            offlineutils = null;
        } else
        {
            IInterface iinterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            if (iinterface instanceof OfflineUtils)
            {
                offlineutils = (OfflineUtils)iinterface;
            } else
            {
                offlineutils = new OfflineUtilsProxy(iBinder);
            }
        }
        reply.recycle();
        return offlineutils;
    }
}
