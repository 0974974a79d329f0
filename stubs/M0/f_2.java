// Stand-in for Play Billing's BillingResult (shrunk M0.f_2; Play Billing is not served here).
package M0;

public final class f_2 {
    public final int a;
    public final String b;

    public f_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "BillingResult{code=" + a + ", message=" + b + "}";
    }
}
