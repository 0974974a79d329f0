// Stand-in for AppCompat's cascading menu popup (AppCompat is not served here); only library-internal code uses it.
package app.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class MenuPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList showingMenus = new ArrayList();
}
