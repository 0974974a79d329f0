// Stand-in for androidx.preference.PreferenceScreen (AndroidX is not served here).
package androidx.preference;

import android.content.Context;

public class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context) {
        super(context);
    }
}
