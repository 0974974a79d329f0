// Stand-in for datatransport's TimeModule: wall and uptime clocks.
package time;

import clock.Clock;
import util.UptimeClock;

public final class Clocks {
    public static final Clock wallClock = System::currentTimeMillis;
    public static final UptimeClock uptimeClock = new UptimeClock();
}
