// Stand-in for androidx.preference.PreferenceInflater (AndroidX is not served here): builds preferences from a preference XML.
package app.prefs;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.InflateException;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;

/**
 * Knows only four tags and reads only key, title, summary, defaultValue, entries and entryValues
 * by attribute name; the library instead builds whatever class a tag names through its (Context,
 * AttributeSet) constructor, which reads its own styled attributes.
 */
public class PrefsInflater {
    public final Context context;
    public final PrefsManager manager;

    public PrefsInflater(Context context, PrefsManager manager) {
        this.context = context;
        this.manager = manager;
    }

    /** The root element must be a group (PreferenceScreen); reads key, title, summary, entries, entryValues, defaultValue. */
    public PreferenceGroup inflate(XmlResourceParser parser) {
        ArrayDeque<Preference> open = new ArrayDeque<>();
        PreferenceGroup root = null;
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.END_TAG) {
                    open.pop();
                } else if (type == XmlPullParser.START_TAG) {
                    Preference preference = create(parser);
                    if (open.isEmpty()) {
                        root = (PreferenceGroup) preference;
                    } else {
                        ((PreferenceGroup) open.peek()).children.add(preference);
                    }
                    open.push(preference);
                }
            }
        } catch (Exception e) {
            throw new InflateException("Preference XML: " + e.getMessage(), e);
        }
        return root;
    }

    Preference create(XmlResourceParser parser) {
        String name = parser.getName();
        name = name.substring(name.lastIndexOf('.') + 1);
        Preference preference;
        if (name.equals("PreferenceScreen")) {
            preference = new PreferenceScreen(context);
        } else if (name.equals("PreferenceCategory")) {
            preference = new PreferenceGroup(context);
        } else if (name.equals("ListPreference")) {
            preference = new ListPreference(context);
        } else {
            // Any other tag, including one naming a class that does not exist, becomes a plain
            // Preference here, where the library throws InflateException.
            preference = new Preference(context);
        }
        Resources res = context.getResources();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attr = parser.getAttributeName(i);
            int id = parser.getAttributeResourceValue(i, 0);
            CharSequence text = id != 0 && !attr.startsWith("entr") ? res.getText(id) : parser.getAttributeValue(i);
            if (attr.equals("key")) {
                preference.r = text.toString();
            } else if (attr.equals("title")) {
                preference.title = text;
            } else if (attr.equals("summary")) {
                preference.summary = text;
            } else if (attr.equals("defaultValue")) {
                preference.defaultValue = text.toString();
            } else if (preference instanceof ListPreference && attr.equals("entries")) {
                ((ListPreference) preference).Z = res.getTextArray(id);
            } else if (preference instanceof ListPreference && attr.equals("entryValues")) {
                ((ListPreference) preference).entryValues = res.getTextArray(id);
            }
        }
        return preference;
    }
}
