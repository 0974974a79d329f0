// Stand-in for AndroidX's ViewCompat (AndroidX is not served here).
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public class ContentInserter {
    public static final WeakHashMap viewMap = new WeakHashMap();

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }
}
