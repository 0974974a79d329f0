// Stand-in for the Mobile Ads SDK's lite ad loader (it only ever fails).
package ads.bridge;

public final class LiteAdLoader {
}
