// Stand-in for Play services' SafeParcelWriter: fields as (id, length) headers and values.
package internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    public static void writeHeader(Parcel parcel, int id, int length) {
        parcel.writeInt(length >= 0xffff ? 0xffff0000 | id : length << 16 | id);
        if (length >= 0xffff) {
            parcel.writeInt(length);
        }
    }

    /** Writes a header with a length to be filled in; returns where the body starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishObjectHeader(parcel, start);
        }
    }
}
