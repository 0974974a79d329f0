// Stand-in for AppCompat's menu presenter (AppCompat is not served here); only library-internal code uses it.
package app.widget;

import app.menu.MenuBuilder;
import app.menu.SubMenuCallback;

public class MenuPresenter {
    public SubMenuCallback callback;
    public MenuBuilder menu;
    public int openSubMenuId;
}
