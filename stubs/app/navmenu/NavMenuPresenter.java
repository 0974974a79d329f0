// Stand-in for Material's NavigationMenuPresenter (Material is not served here): the header and item views of a NavigationView.
package app.navmenu;

import android.view.ViewGroup;

public final class NavMenuPresenter {
    public int topInset;
    public boolean headerPaddingEnabled = true;
    public ViewGroup menuView;
    public ViewGroup headerLayout;
}
