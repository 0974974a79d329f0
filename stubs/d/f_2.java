// Stand-in for AppCompat's AlertParams under its shrunk name (AppCompat is not served here): c icon, d title, f message, k cancelable, m items, o items listener.
package d;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import compat.DialogParams;

public class f_2 extends DialogParams {
    public Drawable c;
    public CharSequence d;
    public CharSequence f;
    public boolean k = true;
    public CharSequence[] m;
    public DialogInterface.OnClickListener o;

    @Override
    public void apply(AlertDialog.Builder builder) {
        icon = c;
        title = d;
        message = f;
        cancelable = k;
        items = m;
        itemsListener = o;
        super.apply(builder);
    }
}
