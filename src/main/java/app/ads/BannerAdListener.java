package app.ads;

import adevents.AdEventListener;
import adevents.LoadError;

import ui.BannerHolder;

import android.view.View;
import android.widget.LinearLayout;

public final class BannerAdListener extends AdEventListener {
    public final BannerHolder holder;

    public BannerAdListener(BannerHolder bannerHolder) {
        this.holder = bannerHolder;
    }

    /**
     * A failed banner sets its container to View.GONE, so it takes no layout space. A null
     * holder is skipped.
     */
    @Override
    public final void onFailedToLoad(LoadError error) {
        System.out.println("initBANER onAdFailedToLoad");
        BannerHolder bannerHolder = this.holder;
        if (bannerHolder != null) {
            ((LinearLayout) bannerHolder.container).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLoaded() {
        System.out.println("initBANER onAdLoaded");

        BannerHolder bannerHolder = this.holder;
        if (bannerHolder != null) {
            bannerHolder.getClass();
        }
    }
}
