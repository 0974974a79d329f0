// Stand-in for androidx.preference.ListPreference (AndroidX is not served here): a click opens the choices in an AlertDialog.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ListPreference extends Preference {
    /** The entries shown. */
    public CharSequence[] Z;
    public CharSequence[] entryValues;

    public ListPreference(Context context) {
        super(context);
    }

    /** Index of a value among the entry values, or -1. */
    public int z(String value) {
        if (value != null && entryValues != null) {
            for (int i = entryValues.length - 1; i >= 0; i--) {
                if (value.equals(entryValues[i].toString())) return i;
            }
        }
        return -1;
    }

    /** The pick goes to the change listener first (it compares with the stored value), then is stored. */
    @Override
    protected void onClick() {
        String current = manager == null ? null : manager.getSharedPreferences().getString(r, defaultValue);
        new AlertDialog.Builder(g)
                .setTitle(title)
                .setSingleChoiceItems(Z, z(current), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String value = entryValues[which].toString();
                        if (k != null) k.onPreferenceChange(ListPreference.this, value);
                        persist(value);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
