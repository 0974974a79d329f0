// Stand-in for the Mobile Ads SDK's remote ad manager binder.
package adclient;

import android.os.RemoteException;

public interface RemoteAdManager {
    boolean isLoading() throws RemoteException;
}
