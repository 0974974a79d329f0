// Stand-in for AppCompat's submenu model (AppCompat is not served here); only library-internal code uses it.
package app.menu;

public class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder parentMenu;
    public MenuItemImpl item;

    @Override
    public MenuBuilder getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
