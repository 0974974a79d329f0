// Stand-in for GMS Wrappers.packageManager: a context wrapper for package-manager calls.
package wrappers;

import android.content.Context;

import ads.AdsInitializer;

public final class WrapperFactory {
    public static AdsInitializer wrap(Context context) {
        return new AdsInitializer(context, false);
    }
}
