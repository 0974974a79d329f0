// Stand-in for androidx.fragment.app.FragmentTransaction (AndroidX is not served here).
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    static final int ADD = 1, REPLACE = 2, REMOVE = 3;

    final M_2 manager;
    /** Each op: command, fragment, container id, tag. */
    final ArrayList<Object[]> ops = new ArrayList<>();
    final ArrayList<Fragment> replaced = new ArrayList<>();
    boolean addToBackStack;
    int enter, popEnter;

    FragmentTransaction(M_2 manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        ops.add(new Object[]{ADD, fragment, containerId, tag});
        return this;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        ops.add(new Object[]{REPLACE, fragment, containerId, null});
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Object[]{REMOVE, fragment, 0, null});
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        // Exit animations are ignored.
        this.enter = enter;
        this.popEnter = popEnter;
        return this;
    }

    /** Runs the transaction now (or right after the one running). */
    public int commit() {
        // The library's commit runs later on the main thread and returns a back stack index or -1,
        // not 0.
        manager.enqueue(this);
        return 0;
    }
}
