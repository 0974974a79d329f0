// Stand-in for AppCompat's AlertDialog.Builder under its shrunk name (AppCompat is not served here): h the params, d positive button, a create.
package M0;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import support.DialogBuilder;

public class p_2 extends DialogBuilder {
    public final d.f_2 h;

    public p_2(Context context) {
        this(context, 0);
    }

    public p_2(Context context, int theme) {
        super(context, theme, new d.f_2());
        this.h = (d.f_2) params;
    }

    public p_2 d(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public AlertDialog a() {
        return create();
    }
}
