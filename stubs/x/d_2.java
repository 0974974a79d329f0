// Stand-in for ConstraintLayout.LayoutParams under its shrunk name (AndroidX is not served here).
package x;

import androidx.constraintlayout.widget.ConstraintLayout;

public class d_2 extends ConstraintLayout.LayoutParams {
    public d_2(int width, int height) {
        super(width, height);
    }
}
