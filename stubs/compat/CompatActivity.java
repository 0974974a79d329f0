// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX is not served here): the toolbar becomes the platform action bar.
package compat;

import android.app.ActionBar;
import android.widget.Toolbar;

import actionbar.SupportBar;
import app.base.BaseActivity;

public class CompatActivity extends BaseActivity {

    /** setSupportActionBar: needs a theme without a window action bar. */
    public void setSupportToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar, or null when there is none. */
    public SupportBar getSupportBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new SupportBar(bar);
    }
}
