// Stand-in for the Mobile Ads SDK's parcel creator (kind 0: AdsConfigParcel); nothing reads these parcels back here.
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new AdsConfigParcel[size];
    }
}
