// Stand-in for the Mobile Ads SDK's AdLoadCallback.
package util;

import adevents.LoadError;

public abstract class LoadCallback {
    public void onLoaded(Object ad) {
    }

    public void onFailed(LoadError error) {
    }
}
