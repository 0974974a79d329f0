// Stand-in for the Mobile Ads SDK's AdSize.
package adsdk;

public final class BannerSize {
    public static final BannerSize FALLBACK = new BannerSize(0, 0);

    public final int width;
    public final int height;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
