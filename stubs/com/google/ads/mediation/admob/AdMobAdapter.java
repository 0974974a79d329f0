// Stand-in for the Mobile Ads SDK's AdMobAdapter (its class names the extras bundle).
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
