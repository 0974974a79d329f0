// Stand-in for datatransport's UptimeClock.
package util;

import android.os.SystemClock;

public final class UptimeClock implements clock.Clock {
    @Override
    public long a() {
        return SystemClock.elapsedRealtime();
    }
}
