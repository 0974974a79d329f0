// Stand-in for the Mobile Ads SDK's AdRequest.
package adsdk;

import ui.ExtrasBuilder;

public final class AdLoadRequest {
    public final ExtrasBuilder builder;

    public AdLoadRequest(ExtrasBuilder builder) {
        this.builder = builder;
    }
}
