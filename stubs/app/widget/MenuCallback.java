// Stand-in for AppCompat's menu-item hover listener (AppCompat is not served here); only library-internal code uses it.
package app.widget;

import app.menu.MenuBuilder;
import app.menu.MenuItemImpl;

public interface MenuCallback {
    void scheduleSubMenuClose(MenuBuilder menuBuilder, MenuItemImpl menuItem);

    void cancelPendingCallbacks(MenuBuilder menuBuilder, MenuItemImpl menuItem);
}
