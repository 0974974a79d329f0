// Stand-in for androidx.activity.result.contract's contracts (shrunk I_2; AndroidX is not served here):
// kind 3 starts an activity for a result (Intent in, ActivityResult out), kind 2 asks one permission (String in, Boolean out).
package androidx.fragment.app;

public class I_2 {
    final int kind;

    public I_2(int kind) {
        this.kind = kind;
    }
}
