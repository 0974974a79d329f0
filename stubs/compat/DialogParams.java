// Stand-in for AppCompat's AlertController.AlertParams (AppCompat is not served here): what DialogBuilder puts into the platform AlertDialog.
package compat;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

public class DialogParams {
    public Drawable icon;
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemsListener;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    /**
     * Only the icon, title, message, plain items and two buttons are copied; AppCompat's
     * AlertParams also carries a neutral button and a custom view.
     */
    public void apply(AlertDialog.Builder builder) {
        builder.setIcon(icon).setTitle(title).setCancelable(cancelable);
        if (message != null) {
            builder.setMessage(message);
        }
        if (items != null) {
            builder.setItems(items, itemsListener);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
    }
}
