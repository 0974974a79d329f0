// Stand-in for the consent SDK's preference helpers (User Messaging Platform).
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PreferenceNames;

import java.util.Set;

public final class ConsentUtils {
    /** Removes the given keys from the default shared preferences. */
    public static void removeKeys(Context context, Set keys) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PreferenceNames.defaultName(context), 0).edit();
        for (Object key : keys) {
            editor.remove((String) key);
        }
        editor.commit();
    }
}
