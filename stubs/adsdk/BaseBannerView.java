// Stand-in for the Mobile Ads SDK's BaseAdView: a real (empty) view; no ad ever loads.
package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

import adclient.AdClient;
import adevents.AdEventListener;
import adevents.LoadError;
import client.ClientUtil;

public abstract class BaseBannerView extends FrameLayout {
    public final AdClient client = new AdClient();
    public AdEventListener listener;
    public BannerSize adSize;
    public String adUnitId;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize size) {
        this.adSize = size;
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }

    public void setAdListener(AdEventListener adListener) {
        this.listener = adListener;
    }

    /** Ends, on the main thread, in the listener's failure callback (no fill). */
    public void load(AdLoadRequest request) {
        ClientUtil.mainHandler.post(() -> {
            if (listener != null) {
                listener.onFailedToLoad(LoadError.noFill());
            }
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
