// Stand-in for the Mobile Ads SDK's flag configuration state.
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;

public final class FlagsConfig implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object lock = new Object();
    public final ConditionVariable initCondition = new ConditionVariable();
    public volatile boolean initialized;
    public volatile boolean initializing;
    public boolean isGmsPackage;
    public boolean disabled;
    public Context context;
    public Bundle metaData;
    public SharedPreferences preferences;

    /** Flags are read from these preferences from now on. */
    public void applyPreferences(SharedPreferences prefs) {
        if (prefs != null) {
            GlobalRefs.flagsRef.set(new PreferencesFlagSource(prefs));
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        applyPreferences(prefs);
    }
}
