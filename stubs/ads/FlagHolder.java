// Stand-in for the Mobile Ads SDK's flag value registry holder.
package ads;

public final class FlagHolder {
    public static final FlagValues values = new FlagValues();
}
