/*
 * Builds the settings screen. It picks one of two preference XML files by language, inflates it
 * under the fragment's PrefsManager and installs the resulting screen, or the nested screen named
 * by rootKey. Then it binds each listed preference to preferenceListener. bindPreferenceSummary
 * also calls the listener once with the stored value, so the values are reported before the user
 * changes anything.
 */
package app.lesson;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import app.core.DelegateHandler;
import app.prefs.PrefsFragment;
import app.prefs.PrefsInflater;
import app.prefs.PrefsManager;
import app.util.Strings;

import com.landelor.leanlanguagenew.R;

import java.util.Arrays;
import java.util.Objects;

public class SettingsFragment extends PrefsFragment {

    public final DelegateHandler preferenceListener = new DelegateHandler(3, this);

    @Override
    public final void onCreatePreferences(String rootKey) {
        String language = getString(R.string.default_language);
        // For example "korean" selects the multiple-alphabet header and later binds roma_color
        // too, while "french" gets preferences_header.
        boolean isMultipleAlphabet = Arrays.asList(new String[]{"arabic", "belarusian", "chinese", "greek", "hebrew", "japanese", "korean", "russian", "thailand"}).contains(language);
        int xmlResId = isMultipleAlphabet ? R.xml.preferences_header_multiple_alphabet : R.xml.preferences_header;
        PrefsManager manager = this.prefsManager;
        // prefsManager must already exist, so this has to run after the base onCreate.
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = U();
        // noCommit is raised for the inflation and lowered only after the manager's pending
        // editor, if any, has been applied.
        manager.noCommit = true;
        PrefsInflater inflater = new PrefsInflater(context, manager);
        XmlResourceParser xml = context.getResources().getXml(xmlResId);
        PreferenceGroup group;
        try {
            group = inflater.inflate(xml);
        } finally {
            // Closed in finally, so the parser is released even when inflation throws.
            xml.close();
        }
        PreferenceScreen inflatedScreen = (PreferenceScreen) group;
        Preference rootPreference = inflatedScreen;
        rootPreference.k(manager);
        SharedPreferences.Editor editor = manager.editor;
        if (editor != null) {
            editor.apply();
        }
        manager.noCommit = false;

        // With a rootKey, only the matching nested screen is installed. A result that is not a
        // PreferenceScreen, including null, throws IllegalArgumentException.
        if (rootKey != null) {
            rootPreference = inflatedScreen.z(rootKey);
            if (!(rootPreference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(Strings.concat("Preference object with key ", rootKey, " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen screen = (PreferenceScreen) rootPreference;

        PrefsManager attachedManager = this.prefsManager;
        PreferenceGroup preferenceGroup = attachedManager.preferenceScreen;
        // The manager's screen is replaced only when it differs from the current one.
        if (screen != preferenceGroup) {
            if (preferenceGroup != null) {
                preferenceGroup.n();
            }
            attachedManager.preferenceScreen = screen;
            if (screen != null) {
                this.havePrefs = true;
                if (this.initDone) {
                    Handler handler = this.handler;
                    // Message 1 is posted only when initDone is set, and hasMessages prevents
                    // queueing it twice.
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }
        }
        // requireNonNull makes a key missing from the inflated XML fail at once instead of later.
        bindPreferenceSummary(Objects.requireNonNull(findPreference("language_native")));
        bindPreferenceSummary(Objects.requireNonNull(findPreference("notification_time")));
        bindPreferenceSummary(Objects.requireNonNull(findPreference("native_color")));
        bindPreferenceSummary(Objects.requireNonNull(findPreference("goal_target")));
        bindPreferenceSummary(Objects.requireNonNull(findPreference("text_size")));
        // roma_color is bound only for the multiple-alphabet languages.
        if (isMultipleAlphabet) {
            bindPreferenceSummary(Objects.requireNonNull(findPreference("roma_color")));
        }
    }

    public final void bindPreferenceSummary(Preference preference) {
        // The listener is attached here, then called below with the current stored value.
        preference.k = this.preferenceListener;
        Context context = preference.g;
        SharedPreferences sharedPreferences = context.getSharedPreferences(PrefsManager.defaultSharedPreferencesName(context), Context.MODE_PRIVATE);
        String key = preference.r;
        // text_size is read as an int with default 14, and every other key as a string with
        // default "". For example, an unset text_size yields Integer 14.
        Object value = "text_size".equals(key) ? Integer.valueOf(sharedPreferences.getInt(key, 14)) : sharedPreferences.getString(key, "");
        // Calling the listener directly applies the stored value before any user change.
        this.preferenceListener.onPreferenceChange(preference, value);
    }

}
