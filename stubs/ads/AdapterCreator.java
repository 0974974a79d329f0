// Stand-in for the Mobile Ads SDK's mediation adapter creator binder interface.
package ads;

import android.os.IInterface;

public interface AdapterCreator extends IInterface {
}
