// Stand-in for AppCompat's menu item model (AppCompat is not served here); only library-internal code uses it.
package app.menu;

public class MenuItemImpl {
    public int id;
}
