// Stand-in for the Mobile Ads SDK's flag source over a SharedPreferences file.
package ads;

import android.content.SharedPreferences;

public final class PreferencesFlagSource {
    public final SharedPreferences preferences;

    public PreferencesFlagSource(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Object read(Flag flag) {
        try {
            switch (flag.type) {
                case 1:
                    return preferences.getBoolean(flag.key, (Boolean) flag.defaultValue);
                case 2:
                    return preferences.getLong(flag.key, (Long) flag.defaultValue);
                case 3:
                    return (double) preferences.getFloat(flag.key, ((Double) flag.defaultValue).floatValue());
                default:
                    return preferences.getString(flag.key, (String) flag.defaultValue);
            }
        } catch (ClassCastException e) {
            return flag.defaultValue;
        }
    }
}
