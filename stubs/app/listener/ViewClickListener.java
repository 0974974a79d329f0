// Stand-in for the AppCompat click listener set on the toolbar's navigation button (AppCompat is not served here).
package app.listener;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.nav.DrawerToggle;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 2: the drawer toggle's navigation click opens or closes the start drawer.
    @Override
    public void onClick(View view) {
        if (kind == 2) {
            DrawerLayout layout = ((DrawerToggle) target).drawerLayout;
            View drawer = layout.f(8388611);
            if (drawer == null || layout.j(drawer) != 0) {
                return;
            }
            if (DrawerLayout.o(drawer)) {
                layout.c(drawer, true);
            } else {
                layout.openDrawer(drawer);
            }
        }
    }
}
