// Stand-in for the Mobile Ads SDK's AdListener.
package adevents;

public abstract class AdEventListener {
    public void onFailedToLoad(LoadError error) {
    }

    public void onLoaded() {
    }
}
