// Stand-in for Play services' main-thread precondition.
package checks;

import android.os.Looper;

public final class ThreadChecks {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main UI thread.");
        }
    }
}
