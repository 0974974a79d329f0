// Stand-in for the Mobile Ads SDK's remote full-screen ad binder.
package ads.bridge;

import android.os.RemoteException;

public interface RemoteAd {
    void setListener(CallbackWrapper callback) throws RemoteException;
}
