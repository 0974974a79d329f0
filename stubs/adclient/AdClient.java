// Stand-in for the Mobile Ads SDK's banner client; there is never a remote ad manager.
package adclient;

public final class AdClient {
    public RemoteAdManager remoteManager;
}
