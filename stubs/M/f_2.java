// Stand-in for androidx.core ContentInfoCompat (shrunk M.f_2).
package M;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/**
 * Holds no content flags, unlike AndroidX's ContentInfoCompat, which carries them.
 */
public final class f_2 {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    public f_2(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }
}
