// Stand-in for the compat playback-speed helper (not served here): slow playback at three quarters speed.
package app.media;

import android.media.PlaybackParams;

public final class PlaybackParamsHelper {
    public static PlaybackParams adjust(PlaybackParams params) {
        return params.setSpeed(0.75f);
    }
}
