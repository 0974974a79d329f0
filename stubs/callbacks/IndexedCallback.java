// Stand-in for a shrunk multi-role library class (was A2.c_2): kind 24 holds a banner's container,
// Kd's billing host keeps itself in h, and (clip, source) is the API 31+ ContentInfo builder.
package callbacks;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import M.c_2;
import M.f_2;

public final class IndexedCallback extends ui.BannerHolder implements c_2 {
    public final int kind;
    // the object this role acts for (Kd for the billing host, R.g_2 for input content)
    public Object h;
    // the content builder role, done by the compat builder
    private final M.d_2 content = new M.d_2();

    public IndexedCallback(int kind, Object h) {
        this.kind = kind;
        this.h = h;
        if (kind == 24) {
            this.container = (android.widget.LinearLayout) h;
        }
    }

    public IndexedCallback(ClipData clip, int source) {
        this.kind = -1;
        content.h = clip;
        content.i = source;
    }

    @Override
    public void j(Uri uri) {
        content.j(uri);
    }

    @Override
    public void i(Bundle bundle) {
        content.i(bundle);
    }

    @Override
    public f_2 b() {
        return content.b();
    }
}
