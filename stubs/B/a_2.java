// Stand-in for the shrunk runnable B.a_2: kind 2 refreshes MainActivity's premium menu items.
package B;

import com.landelor.leanlanguagenew.MainActivity;

public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((MainActivity) target).hidePremiumMenuItems();
        }
    }
}
