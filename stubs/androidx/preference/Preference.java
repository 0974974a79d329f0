// Stand-in for androidx.preference.Preference (AndroidX is not served here): a row with title and summary.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.DelegateHandler;
import app.prefs.PrefsManager;

public class Preference {
    /** The change listener. */
    public DelegateHandler k;
    /** The context it was inflated with. */
    public final Context g;
    /** The key. */
    public String r;
    public CharSequence title;
    public CharSequence summary;
    public String defaultValue;
    public PrefsManager manager;
    TextView summaryView;

    public Preference(Context context) {
        this.g = context;
    }

    /** Attaches to the manager; a missing stored value takes the default value. */
    public void k(PrefsManager manager) {
        this.manager = manager;
        if (r != null && defaultValue != null && !manager.getSharedPreferences().contains(r)) {
            persist(defaultValue);
        }
    }

    /**
     * Unlike androidx, which persists only when a manager and key are present, this stub writes
     * through the manager with no such check.
     */
    void persist(String value) {
        SharedPreferences.Editor editor = manager.getEditor();
        editor.putString(r, value);
        if (!manager.noCommit) editor.apply();
    }

    /** setSummary. */
    public void v(CharSequence summary) {
        this.summary = summary;
        if (summaryView != null) {
            summaryView.setText(summary);
            summaryView.setVisibility(summary == null || summary.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /** The row shown in the settings list. */
    public View createView(Context context) {
        // The row is built in code here, whereas androidx inflates a layout resource and binds it
        // through a RecyclerView holder.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        TextView titleView = new TextView(context);
        titleView.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
        titleView.setText(title);
        row.addView(titleView);
        summaryView = new TextView(context);
        summaryView.setTextAppearance(android.R.style.TextAppearance_Material_Body1);
        row.addView(summaryView);
        v(summary);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Preference.this.onClick();
            }
        });
        return row;
    }

    protected void onClick() {
    }
}
