// Stand-in for Play Billing's PendingPurchasesParams (shrunk q1.g_2).
package q1;

public final class g_2 {
    public final int a;

    public g_2(int flags) {
        this.a = flags;
    }
}
