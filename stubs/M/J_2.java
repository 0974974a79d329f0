// Stand-in for AndroidX's ViewCompat elevation setter (AndroidX is not served here).
package M;

import android.view.View;

public final class J_2 {
    public static void s(View view, float elevation) {
        view.setElevation(elevation);
    }
}
