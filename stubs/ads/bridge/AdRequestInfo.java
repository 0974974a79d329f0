// Stand-in for the Mobile Ads SDK's ad request parcel (no fields read here).
package ads.bridge;

import android.os.Parcelable;

public final class AdRequestInfo {
    public static final Parcelable.Creator CREATOR = new TripleCreator(0);
}
