// Stand-in for the Mobile Ads SDK's mediation adapter listener binder.
package ads;

import android.os.RemoteException;

public interface MediationCallbacks {
    void adClosed() throws RemoteException;

    void adOpened() throws RemoteException;
}
