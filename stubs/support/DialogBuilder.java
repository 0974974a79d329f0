// Stand-in for androidx.appcompat.app.AlertDialog.Builder (AppCompat is not served here): builds a platform AlertDialog.
package support;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import compat.DialogParams;

public class DialogBuilder {
    public final DialogParams params;
    private final Context context;
    private final int theme;

    public DialogBuilder(Context context, int theme) {
        this(context, theme, new DialogParams());
    }

    protected DialogBuilder(Context context, int theme, DialogParams params) {
        this.context = context;
        this.theme = theme;
        this.params = params;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    /**
     * create returns a platform android.app.AlertDialog, unlike AppCompat's Builder, which returns
     * an androidx AlertDialog.
     */
    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
        params.apply(builder);
        return builder.create();
    }
}
