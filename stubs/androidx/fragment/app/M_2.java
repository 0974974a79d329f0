// Stand-in for androidx.fragment.app.FragmentManager (shrunk M_2; AndroidX is not served here): runs transactions at once.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;

import app.lesson.MenuHandler;
import app.nav.BackPressHandler;

import java.util.ArrayList;

public class M_2 {
    final FragmentHostCallback host;
    /** The back callback; enabled while the back stack holds entries. */
    public OnBackPressedCallback h;
    /** The activity's back dispatcher. */
    public OnBackPressedDispatcher g;

    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<Fragment> active = new ArrayList<>();
    final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    final ArrayList<FragmentTransaction> pending = new ArrayList<>();
    int state;
    boolean executing;
    Menu lastMenu;

    M_2(FragmentHostCallback host) {
        this.host = host;
    }

    /** Called from the activity's onCreate: joins its back dispatcher and menu host. */
    void attach() {
        g = host.k.n();
        h = new BackPressHandler(this);
        g.a(host.k, h);
        host.k.i.g(new MenuHandler(5, this), host.k, Lifecycle.State.CREATED);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** findFragmentByTag. */
    public Fragment C(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).mTag)) return added.get(i);
        }
        for (Fragment f : active) {
            if (tag != null && tag.equals(f.mTag)) return f;
        }
        return null;
    }

    void enqueue(FragmentTransaction t) {
        pending.add(t);
        y(true);
    }

    /** Runs the pending transactions; true if any ran. */
    public boolean y(boolean force) {
        // A nested call made while transactions run returns false, and the outer loop picks up
        // whatever that call queued. The library's executePendingTransactions throws
        // IllegalStateException in that case.
        if (executing) return false;
        boolean ran = false;
        executing = true;
        try {
            while (!pending.isEmpty()) {
                execute(pending.remove(0));
                ran = true;
            }
        } finally {
            executing = false;
        }
        return ran;
    }

    public void N() {
        y(true);
    }

    /** Pops the back stack now; false when it is empty. */
    public boolean O() {
        y(true);
        if (backStack.isEmpty()) return false;
        FragmentTransaction t = backStack.remove(backStack.size() - 1);
        for (int i = t.ops.size() - 1; i >= 0; i--) {
            Object[] op = t.ops.get(i);
            Fragment f = (Fragment) op[1];
            int cmd = (Integer) op[0];
            if (cmd == FragmentTransaction.REMOVE) {
                addFragment(f, t.popEnter);
            } else {
                removeFragment(f, false);
            }
            if (cmd == FragmentTransaction.REPLACE) {
                for (Fragment r : t.replaced) addFragment(r, t.popEnter);
            }
        }
        changed();
        return true;
    }

    void execute(FragmentTransaction t) {
        for (Object[] op : t.ops) {
            int cmd = (Integer) op[0];
            Fragment f = (Fragment) op[1];
            if (cmd == FragmentTransaction.REMOVE) {
                removeFragment(f, t.addToBackStack);
                continue;
            }
            f.mContainerId = (Integer) op[2];
            if (op[3] != null) f.mTag = (String) op[3];
            if (cmd == FragmentTransaction.REPLACE) {
                for (Fragment old : new ArrayList<>(added)) {
                    if (old != f && old.mContainerId == f.mContainerId) {
                        removeFragment(old, t.addToBackStack);
                        t.replaced.add(old);
                    }
                }
            }
            addFragment(f, t.enter);
        }
        if (t.addToBackStack) backStack.add(t);
        changed();
    }

    void changed() {
        if (h != null) h.a = !backStack.isEmpty();
        // Every run or pop asks the activity to rebuild its options menu. The library does so only
        // when an affected fragment has an options menu.
        host.k.invalidateOptionsMenu();
    }

    void addFragment(Fragment f, int enterAnim) {
        if (!added.contains(f)) added.add(f);
        if (!active.contains(f)) active.add(f);
        f.mAdded = true;
        f.mEnterAnim = enterAnim;
        moveFragment(f, state);
    }

    /** Removed fragments kept for the back stack stay created, without a view; others are destroyed. */
    void removeFragment(Fragment f, boolean keep) {
        added.remove(f);
        f.mAdded = false;
        moveFragment(f, keep ? Math.min(state, 1) : 0);
    }

    /** Moves the manager and its fragments to a state: 0 none, 2 created with views, 3 started, 4 resumed. */
    void moveTo(int newState) {
        state = newState;
        for (Fragment f : new ArrayList<>(active)) {
            moveFragment(f, f.mAdded ? newState : Math.min(newState, f.mState));
        }
    }

    void moveFragment(Fragment f, int target) {
        while (f.mState < target) {
            switch (f.mState) {
                case 0:
                    // Attaching only sets the host: there is no onAttach call and no separate
                    // activity-created step as in the library.
                    f.y = host;
                    // No saved state is ever kept, so onCreate and onViewCreated always get null.
                    f.B(null);
                    break;
                case 1:
                    createView(f);
                    break;
                case 2:
                    f.performStart();
                    if (f.mViewLifecycle != null) f.mViewLifecycle.state = Lifecycle.State.STARTED;
                    break;
                default:
                    f.onResume();
                    if (f.mViewLifecycle != null) f.mViewLifecycle.state = Lifecycle.State.RESUMED;
            }
            f.mState++;
        }
        while (f.mState > target) {
            switch (f.mState) {
                case 4:
                    if (f.mViewLifecycle != null) f.mViewLifecycle.state = Lifecycle.State.STARTED;
                    f.onPause();
                    break;
                case 3:
                    if (f.mViewLifecycle != null) f.mViewLifecycle.state = Lifecycle.State.CREATED;
                    f.onStop();
                    break;
                case 2:
                    if (f.mViewLifecycle != null) f.mViewLifecycle.state = Lifecycle.State.DESTROYED;
                    f.mViewLifecycle = null;
                    f.performDestroyView();
                    // The view leaves its container at once, and no exit animation plays.
                    if (f.L != null && f.L.getParent() instanceof ViewGroup) ((ViewGroup) f.L.getParent()).removeView(f.L);
                    f.L = null;
                    break;
                default:
                    f.N();
                    f.y = null;
                    active.remove(f);
            }
            f.mState--;
        }
    }

    void createView(Fragment f) {
        ViewGroup container = null;
        if (f.mContainerId != 0) {
            container = findContainer(f.mContainerId);
            if (container == null) throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId) + " for fragment " + f);
        }
        f.mViewLifecycle = new Lifecycle();
        f.mViewLifecycle.state = Lifecycle.State.CREATED;
        View view = f.performCreateView(LayoutInflater.from(host.k), container);
        f.L = view;
        if (view == null) {
            f.mViewLifecycle = null;
            return;
        }
        if (container != null) {
            container.addView(view);
            if (f.mEnterAnim != 0) view.startAnimation(AnimationUtils.loadAnimation(host.k, f.mEnterAnim));
        }
        f.O(view, null);
    }

    ViewGroup findContainer(int id) {
        View view = host.k.findViewById(id);
        for (int i = 0; view == null && i < added.size(); i++) {
            if (added.get(i).L != null) view = added.get(i).L.findViewById(id);
        }
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    // Options menus of the added fragments that have one.
    ArrayList<Fragment> menuFragments() {
        ArrayList<Fragment> list = new ArrayList<>();
        for (Fragment f : added) {
            if (f.H && !f.mHidden && f.mState >= 2) list.add(f);
        }
        return list;
    }

    public void j(Menu menu, MenuInflater inflater) {
        lastMenu = menu;
        for (Fragment f : menuFragments()) f.onCreateOptionsMenu(menu, inflater);
    }

    public void p() {
        if (lastMenu == null) return;
        for (Fragment f : menuFragments()) f.onPrepareOptionsMenu(lastMenu);
    }

    public boolean o(MenuItem item) {
        for (Fragment f : menuFragments()) {
            if (f.I(item)) return true;
        }
        return false;
    }

    public void s() {
        if (lastMenu == null) return;
        for (Fragment f : menuFragments()) f.onOptionsMenuClosed(lastMenu);
    }
}
