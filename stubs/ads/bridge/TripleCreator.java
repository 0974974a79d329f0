// Stand-in for the Mobile Ads SDK's parcel creator (kind 3: ParcelableTriple); nothing reads these parcels back here.
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripleCreator implements Parcelable.Creator {
    public final int kind;

    public TripleCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 3 ? new ParcelableTriple[size] : new AdRequestInfo[size];
    }
}
