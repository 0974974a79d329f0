// Stand-in for androidx.preference's default preferences name helper.
package prefs;

import android.content.Context;

public final class PreferenceNames {
    /** The file PreferenceManager.getDefaultSharedPreferences uses. */
    public static String defaultName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
