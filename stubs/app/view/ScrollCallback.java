// Stand-in for AndroidX's OnApplyWindowInsetsListener (AndroidX is not served here).
package app.view;

import android.view.View;

public interface ScrollCallback {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets);
}
