// Stand-in for androidx.core ViewCompat's performReceiveContent (shrunk M.W_2).
package M;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class W_2 {
    // Returns what the view did not consume; null when it took everything.
    public static f_2 m(View view, f_2 payload) {
        if (Build.VERSION.SDK_INT >= 31) {
            ContentInfo rest = view.performReceiveContent(new ContentInfo.Builder(payload.clip, payload.source)
                    .setLinkUri(payload.linkUri).setExtras(payload.extras).build());
            return rest == null ? null : payload;
        }
        return payload;
    }
}
