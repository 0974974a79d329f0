// Stand-in for AndroidX's ViewCompat (AndroidX is not served here).
package viewcompat;

import android.view.View;

public class ContentInserter {
    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }
}
