// Stand-in for Play services' AbstractSafeParcelable (second shrunk copy).
package parcelable;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
