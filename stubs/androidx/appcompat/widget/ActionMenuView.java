// Stand-in for androidx.appcompat.widget.ActionMenuView (AppCompat is not served here); only library-internal code touches it.
package androidx.appcompat.widget;

import app.menu.MenuViewCallback;
import app.widget.ToolbarMenu;

public class ActionMenuView {
    public ToolbarMenu G;
    public MenuViewCallback B;
}
