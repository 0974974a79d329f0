// Stand-in for the Mobile Ads SDK's client singletons (flag config).
package client;

import ads.FlagsConfig;

public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();

    public final FlagsConfig flagsConfig = new FlagsConfig();
}
