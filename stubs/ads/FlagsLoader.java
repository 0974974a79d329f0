// Stand-in for the Mobile Ads SDK's flag loader interface.
package ads;

public interface FlagsLoader {
    Object loadFlags();
}
