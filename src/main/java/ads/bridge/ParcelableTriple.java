/*
 * Parcelable value holding two ints and a label. It is written in a field-numbered layout: major
 * and minor go under ids 1 and 2, each behind a 4-byte header, and the label goes under id 3.
 */
package ads.bridge;

import parceling.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;

public final class ParcelableTriple extends BaseParcelable {

    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new TripleCreator(3);

    public final int major;

    public final int minor;

    public final String label;

    public ParcelableTriple(String label, int major, int minor) {
        this.major = major;
        this.minor = minor;
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // beginObject returns a start position, and finishObject needs that same position to close
        // the object written between them.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // The header declares 4 bytes for field 1, which matches the writeInt that follows;
        // changing the value type means changing this size too.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.major);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.minor);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.finishObject(parcel, start);
    }

}
