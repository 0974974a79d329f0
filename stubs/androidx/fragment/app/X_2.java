// Stand-in for an androidx.fragment.app internal operation (shrunk X_2; only library-internal first-commit code uses it).
package androidx.fragment.app;

public class X_2 {
    public void a() {
    }
}
