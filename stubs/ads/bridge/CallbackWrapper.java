// Stand-in for the Mobile Ads SDK's full-screen content callback wrapper.
package ads.bridge;

import app.ads.AdListenerAdapter;

public final class CallbackWrapper {
    public final AdListenerAdapter listener;

    public CallbackWrapper(AdListenerAdapter listener) {
        this.listener = listener;
    }
}
