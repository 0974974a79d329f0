// Stand-in for AppCompat's menu presenter callback (AppCompat is not served here).
package app.menu;

public interface SubMenuCallback {
    void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing);

    boolean onSubMenuSelected(MenuBuilder menuBuilder);
}
