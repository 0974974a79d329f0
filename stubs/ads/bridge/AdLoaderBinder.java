// Stand-in for the Mobile Ads SDK's IAdLoader interface.
package ads.bridge;

import android.os.IInterface;

public interface AdLoaderBinder extends IInterface {
    void loadAd(AdRequestInfo request);
}
