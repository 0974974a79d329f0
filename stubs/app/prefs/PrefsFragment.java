// Stand-in for androidx.preference.PreferenceFragmentCompat (AndroidX is not served here): lists the screen's preferences as rows.
package app.prefs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

/**
 * Shows every preference as one row in a LinearLayout inside a ScrollView, with nested groups
 * flattened in order, so all rows are built at once; the library instead binds rows lazily through
 * a RecyclerView adapter.
 */
public abstract class PrefsFragment extends Fragment {
    public PrefsManager prefsManager;
    public boolean havePrefs;
    public boolean initDone;
    /** Message 1 binds the preferences to the list. */
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) bindPreferences();
            return true;
        }
    });
    LinearLayout list;

    public abstract void onCreatePreferences(String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefsManager = new PrefsManager(U());
        onCreatePreferences(l == null ? null : l.getString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (havePrefs) bindPreferences();
        initDone = true;
    }

    @Override
    public void onDestroyView() {
        handler.removeMessages(1);
        initDone = false;
        list = null;
        super.onDestroyView();
    }

    public Preference findPreference(CharSequence key) {
        PreferenceGroup screen = prefsManager == null ? null : prefsManager.preferenceScreen;
        return screen == null ? null : screen.z(key);
    }

    void bindPreferences() {
        PreferenceGroup screen = prefsManager.preferenceScreen;
        if (list == null || screen == null) return;
        list.removeAllViews();
        addRows(screen);
    }

    void addRows(PreferenceGroup group) {
        for (Preference preference : group.children) {
            list.addView(preference.createView(list.getContext()));
            if (preference instanceof PreferenceGroup) addRows((PreferenceGroup) preference);
        }
    }
}
