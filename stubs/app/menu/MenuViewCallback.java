// Stand-in for AppCompat's menu callback (AppCompat is not served here).
package app.menu;

import android.view.MenuItem;

public interface MenuViewCallback {
    void notifyMenuChanged(MenuBuilder menuBuilder);

    boolean handleMenuItemSelected(MenuBuilder menuBuilder, MenuItem item);
}
