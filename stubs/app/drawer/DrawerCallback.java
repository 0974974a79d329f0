// Stand-in for the DrawerLayout drawer listener (AndroidX is not served here).
package app.drawer;

import android.view.View;

public interface DrawerCallback {
    void onDrawerOpened(View drawerView);

    void onDrawerSlide(float slideOffset);

    void onDrawerClosed(View drawerView);
}
