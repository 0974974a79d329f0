// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX is not served here): moves its fragments with its lifecycle.
package androidx.fragment.app;

import android.os.Bundle;

public class FragmentActivity extends y_2 {
    final FragmentHostCallback host = new FragmentHostCallback(this);

    /** The FragmentManager. */
    public final M_2 u() {
        return host.j;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host.j.attach();
        // Fragments get their views here in onCreate, while the library's FragmentActivity waits
        // until onStart.
        host.j.moveTo(2);
    }

    @Override
    protected void onStart() {
        super.onStart();
        host.j.moveTo(3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        host.j.moveTo(4);
        invalidateOptionsMenu();
    }

    @Override
    protected void onPause() {
        host.j.moveTo(3);
        super.onPause();
    }

    @Override
    protected void onStop() {
        host.j.moveTo(2);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        host.j.moveTo(0);
        super.onDestroy();
    }
}
