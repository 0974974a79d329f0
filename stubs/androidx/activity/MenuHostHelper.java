// Stand-in for androidx.core.view.MenuHostHelper, the activity's menu host (field i; AndroidX is not served here).
package androidx.activity;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.r_2;

import app.lesson.MenuHandler;

import java.util.ArrayList;

public class MenuHostHelper {
    final Activity activity;
    final ArrayList<Object[]> entries = new ArrayList<>();

    public MenuHostHelper(Activity activity) {
        this.activity = activity;
    }

    /** Adds a menu provider that takes part while owner is at least state; it leaves when owner is destroyed. */
    public void g(MenuHandler provider, r_2 owner, Lifecycle.State state) {
        entries.add(new Object[]{provider, owner, state});
        activity.invalidateOptionsMenu();
    }

    /** The providers whose owners are at least at their state now; destroyed owners are dropped. */
    ArrayList<MenuHandler> active() {
        ArrayList<MenuHandler> list = new ArrayList<>();
        for (Object[] e : new ArrayList<>(entries)) {
            Lifecycle lifecycle = e[1] == null ? null : ((r_2) e[1]).getLifecycle();
            if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                entries.remove(e);
            } else if (lifecycle == null || lifecycle.isAtLeast((Lifecycle.State) e[2])) {
                list.add((MenuHandler) e[0]);
            }
        }
        return list;
    }

    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        for (MenuHandler h : active()) h.inflateMenu(menu, inflater);
    }

    public void onPrepareMenu(Menu menu) {
        for (MenuHandler h : active()) h.prepareMenu(menu);
    }

    public boolean onMenuItemSelected(MenuItem item) {
        for (MenuHandler h : active()) {
            if (h.onMenuItemPicked(item)) return true;
        }
        return false;
    }

    public void onMenuClosed(Menu menu) {
        for (MenuHandler h : active()) h.dismissMenu(menu);
    }
}
