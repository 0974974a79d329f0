// Stand-in for the Mobile Ads SDK's client singletons (flag config and clock).
package client;

import ads.FlagsConfig;

import clock.Clock;

import time.Clocks;

public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();

    public final FlagsConfig flagsConfig = new FlagsConfig();
    public final Clock clock = Clocks.wallClock;
}
