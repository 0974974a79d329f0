// Stand-in for androidx.constraintlayout.widget.ConstraintSet (AndroidX is not served here): constraints for the layout's last child, the view just added.
package x;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class m_2 {
    private View view;
    private final int[] targets = {-1, -1, -1, -1, -1, -1, -1, -1};

    // Clone: take the layout's newest child.
    public void b(ConstraintLayout layout) {
        view = layout.getChildCount() == 0 ? null : layout.getChildAt(layout.getChildCount() - 1);
    }

    // Constrain a side (4 bottom, 3 top, ...) to the parent's same side (target 0) or to the facing side of view `target`.
    public void c(int side, int target) {
        targets[side] = target;
    }

    // Apply to the layout.
    public void a(ConstraintLayout layout) {
        if (view == null || view.getParent() != layout) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        for (int side = 1; side < targets.length; side++) {
            int target = targets[side];
            if (target >= 0) {
                View other = target == 0 ? null : layout.findViewById(target);
                // A target outside the layout (the progress bar above it): the parent's edge stands in.
                if (other == null || other.getParent() != layout) {
                    target = 0;
                }
                params.connect(side, target == 0 ? side : new int[]{0, 2, 1, 4, 3, 5, 7, 6}[side], target);
            }
        }
        params.center();
        view.setLayoutParams(params);
    }
}
