// Stand-in for androidx.appcompat.app.ActionBar (AndroidX is not served here): wraps the platform ActionBar.
package actionbar;

import android.app.ActionBar;

public class SupportBar {
    public final ActionBar bar;

    public SupportBar(ActionBar bar) {
        this.bar = bar;
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setElevation(float elevation) {
        bar.setElevation(elevation);
    }

    public void hideTitle() {
        bar.setDisplayShowTitleEnabled(false);
    }
}
