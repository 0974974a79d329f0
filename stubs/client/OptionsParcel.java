// Stand-in for the Mobile Ads SDK's nested options parcel (no fields).
package client;

import android.os.Parcel;

import parcelables.BaseParcelable;

public final class OptionsParcel extends BaseParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
