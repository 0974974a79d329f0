// Stand-in for the Mobile Ads SDK's IAdClickListener interface.
package ads.bridge;

import android.os.IInterface;

public interface ClickListenerBinder extends IInterface {
}
