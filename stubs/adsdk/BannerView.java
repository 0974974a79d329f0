// Stand-in for the Mobile Ads SDK's AdView.
package adsdk;

import android.content.Context;

public final class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
