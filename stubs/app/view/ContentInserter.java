// Stand-in for AndroidX's ViewCompat under another shrunk package (AndroidX is not served here).
package app.view;

import android.view.View;

public class ContentInserter extends viewcompat.ContentInserter {
    public static void dispatchApplyInsets(View view, WindowInsetsCompat insets) {
    }
}
