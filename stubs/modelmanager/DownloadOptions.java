// Stand-in for ML Kit's DownloadConditions.
package modelmanager;

public final class DownloadOptions {
    public final boolean requireWifi;

    public DownloadOptions(boolean requireWifi) {
        this.requireWifi = requireWifi;
    }
}
