// Stand-in for androidx.preference.PreferenceManager (AndroidX is not served here): the default SharedPreferences and the attached screen.
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceGroup;

public class PrefsManager {
    public final Context context;
    /** While set, writes share one editor that the caller applies afterwards. */
    public boolean noCommit;
    public SharedPreferences.Editor editor;
    public PreferenceGroup preferenceScreen;

    public PrefsManager(Context context) {
        this.context = context;
    }

    public static String defaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(defaultSharedPreferencesName(context), Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getEditor() {
        if (!noCommit) return getSharedPreferences().edit();
        if (editor == null) editor = getSharedPreferences().edit();
        return editor;
    }
}
