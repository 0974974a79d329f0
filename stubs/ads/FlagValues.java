// Stand-in for the Mobile Ads SDK's flag value registry.
package ads;

public final class FlagValues {
}
