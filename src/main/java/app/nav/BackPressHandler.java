/*
 * Handles a back press in one of three ways chosen by mode, casting target to the type that mode
 * expects. Mode 0 serves a DetailActivity, mode 1 a MainActivity with a drawer, and any other mode
 * an M_2 host. The BaseActivity constructor takes the mode from its caller and starts enabled. The
 * M_2 constructor fixes mode 2 and starts disabled.
 */
package app.nav;

import android.view.Gravity;
import android.view.View;

import androidx.activity.Cancellable;
import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.M_2;

import app.base.BaseActivity;

import com.landelor.leanlanguagenew.DetailActivity;
import com.landelor.leanlanguagenew.MainActivity;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackPressHandler extends OnBackPressedCallback {
    public final int mode;
    public final Object target;

    @Override
    public final void handleOnBackPressed() {
        switch(mode) {
            case 0:
                // Mode and target must agree: a mode 0 handler built over any other BaseActivity
                // fails here with ClassCastException.
                DetailActivity activity = (DetailActivity)this.target;
                activity.overridePendingTransition(com.landelor.leanlanguagenew.R.anim.back_enter, com.landelor.leanlanguagenew.R.anim.back_exit);
                // The inherited b list is cast to CopyOnWriteArrayList, and each element is
                // cancelled as a Cancellable before n().b() runs.
                Iterator iterator = ((CopyOnWriteArrayList)this.b).iterator();

                while(iterator.hasNext()) {
                    Cancellable cancellable = (Cancellable)iterator.next();
                    cancellable.cancel();
                }

                activity.n().b();
                break;
            case 1:
                MainActivity activity1 = (MainActivity)this.target;

                // Exceptions from the drawer lookup, the preference read or the dialog are printed
                // and not rethrown.
                try {
                    View drawerView = activity1.drawerLayout.f(Gravity.START);
                    boolean isOpen = drawerView != null ? DrawerLayout.o(drawerView) : false;
                    // An open start drawer wins, and the press only calls d() on it. Otherwise a
                    // user without the premium key gets the alert dialog, and a premium user's
                    // press finishes the activity.
                    if (isOpen) {
                        activity1.drawerLayout.d();
                    } else if (!activity1.preferences.p("com.landelor.learndutch:premium")) {
                        MainActivity.showAlertDialog(activity1);
                    } else {
                        activity1.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                M_2 host = (M_2)this.target;
                host.y(true);
                if (host.h.a) {
                    host.O();
                } else {
                    host.g.b();
                }

        }
    }

    public BackPressHandler(BaseActivity target, int mode) {
        super(true);
        this.mode = mode;
        this.target = target;
    }

    public BackPressHandler(M_2 host) {
        // Starts disabled, so it handles nothing until it is enabled elsewhere.
        super(false);
        this.mode = 2;
        this.target = host;
    }
}
