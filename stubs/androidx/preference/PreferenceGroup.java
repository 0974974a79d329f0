// Stand-in for androidx.preference.PreferenceGroup (AndroidX is not served here); also serves PreferenceCategory.
package androidx.preference;

import android.content.Context;
import android.view.View;

import app.prefs.PrefsManager;

import java.util.ArrayList;

public class PreferenceGroup extends Preference {
    public final ArrayList<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context) {
        super(context);
    }

    @Override
    public void k(PrefsManager manager) {
        super.k(manager);
        for (Preference child : children) child.k(manager);
    }

    /** findPreference: this group or a preference below it with the key. */
    public Preference z(CharSequence key) {
        if (key == null) return null;
        if (key.toString().equals(r)) return this;
        for (Preference child : children) {
            if (key.toString().equals(child.r)) return child;
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).z(key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Detached from its manager. */
    public void n() {
        manager = null;
    }

    /** A category shows its title only. */
    @Override
    public View createView(Context context) {
        View row = super.createView(context);
        row.setOnClickListener(null);
        return row;
    }
}
