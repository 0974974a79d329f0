// Stand-in for the Mobile Ads SDK's crash-loop thresholds (0 = off).
package ads;

public final class CrashFlags {
    public static final Flag crashWithoutWriteThreshold = new Flag("gads:crash_without_write:threshold", 0L, 2, 0);
    public static final Flag initWithoutWriteThreshold = new Flag("gads:init_without_write:threshold", 0L, 2, 0);
}
