// Stand-in for Play services' AbstractSafeParcelable.
package parcelables;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
