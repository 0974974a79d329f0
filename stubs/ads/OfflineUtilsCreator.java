// Stand-in for the Mobile Ads SDK's offline utils creator binder interface.
package ads;

import android.os.IInterface;

public interface OfflineUtilsCreator extends IInterface {
}
