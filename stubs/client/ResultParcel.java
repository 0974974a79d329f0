// Stand-in for the Mobile Ads SDK's result parcel (no fields).
package client;

import android.os.Parcel;

import parcelables.BaseParcelable;

public final class ResultParcel extends BaseParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
