// Stand-in for the Mobile Ads SDK's version info parcel.
package ads.bridge;

public final class VersionInfo {
    public final String version;

    public VersionInfo(String version) {
        this.version = version;
    }
}
