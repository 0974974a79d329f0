package gesture;

/**
 * Tap state read by TouchHandler: lastTapTime is the previous tap, and doubleTap is true in onTap
 * only when this tap came within 300 ms of the previous one.
 */
public abstract class TapHandler {
    public long lastTapTime = 0;
    public boolean doubleTap = false;

    public abstract void onTap();
}
