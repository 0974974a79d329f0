// Stand-in for androidx.core InputContentInfoCompat's platform implementation (shrunk R.g_2).
package R;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class g_2 {
    public final InputContentInfo info;

    public g_2(InputContentInfo info) {
        this.info = info;
    }

    public void a() {
        info.requestPermission();
    }

    public Uri b() {
        return info.getLinkUri();
    }

    public ClipDescription c() {
        return info.getDescription();
    }

    public Object d() {
        return info;
    }

    public Uri f() {
        return info.getContentUri();
    }
}
