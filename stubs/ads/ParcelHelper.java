// Stand-in for Play services' parcel reading helpers (pairs with ParcelUtils).
package ads;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void checkConsumed(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
        }
    }
}
