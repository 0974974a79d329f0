// Stand-in for the Mobile Ads SDK's client singleton (utilities and version).
package ads.bridge;

import client.ClientUtil;

public final class AdsClient {
    public static final AdsClient instance = new AdsClient();

    public final ClientUtil util = new ClientUtil();
    public final VersionInfo versionInfo = new VersionInfo("0");
}
