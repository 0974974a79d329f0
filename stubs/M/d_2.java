// Stand-in for androidx.core ContentInfoCompat compat builder (shrunk M.d_2).
package M;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class d_2 implements c_2 {
    public ClipData h;
    public int i;
    private Uri linkUri;
    private Bundle extras;

    @Override
    public void j(Uri uri) {
        linkUri = uri;
    }

    @Override
    public void i(Bundle bundle) {
        extras = bundle;
    }

    @Override
    public f_2 b() {
        return new f_2(h, i, linkUri, extras);
    }
}
