// Stand-in for an androidx.fragment.app internal animation signal (shrunk f_2; only library-internal first-commit code uses it).
package androidx.fragment.app;

public class f_2 {
    public void e() {
    }
}
