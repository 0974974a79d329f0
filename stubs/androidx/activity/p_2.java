// Stand-in for androidx.activity's OnBackInvokedCallback adapter (shrunk p_2; AndroidX is not served here).
package androidx.activity;

import android.window.OnBackInvokedCallback;

public interface p_2 extends OnBackInvokedCallback {
}
