// Stand-in for the Mobile Ads SDK's rewarded ad implementation (never created: no ad loads).
package ads;

import ads.bridge.RemoteAd;

import rewarded.LoadedAd;

public final class RewardedAdImpl extends LoadedAd {
    public RemoteAd remote;
}
