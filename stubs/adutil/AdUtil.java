// Stand-in for the Mobile Ads SDK's client utilities holder.
package adutil;

import adruntime.SharedState;

public final class AdUtil {
    public static final SharedState state = new SharedState();
}
