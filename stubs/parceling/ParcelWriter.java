// Stand-in for Play services' SafeParcelWriter (second shrunk copy).
package parceling;

import android.os.Parcel;

public final class ParcelWriter {
    public static int beginObject(Parcel parcel, int id) {
        return internal.ParcelWriter.beginObjectHeader(parcel, id);
    }

    public static void writeHeader(Parcel parcel, int id, int length) {
        internal.ParcelWriter.writeHeader(parcel, id, length);
    }

    /**
     * A null is always left out, while SafeParcelWriter can also write it as an empty field.
     */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeString(value);
            finishObject(parcel, start);
        }
    }

    public static void finishObject(Parcel parcel, int start) {
        internal.ParcelWriter.finishObjectHeader(parcel, start);
    }
}
