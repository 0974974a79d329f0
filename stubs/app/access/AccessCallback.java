// Stand-in for AndroidX's accessibility view command (AndroidX is not served here).
package app.access;

import android.view.View;

public interface AccessCallback {
    boolean toggleDrawerFor(View view);
}
