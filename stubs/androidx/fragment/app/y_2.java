// Stand-in for the FragmentActivity seen as a Context (shrunk y_2; AndroidX is not served here).
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public abstract class y_2 extends ComponentActivity {
}
