// Stand-in for the Mobile Ads SDK's signal result callback.
package callbacks;

import results.AdResult;

public interface ResultCallback {
    void onResult(AdResult result);
}
