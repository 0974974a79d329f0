// Stand-in for Play Billing's logging ids (shrunk M0.w_2).
package M0;

public final class w_2 {
    public static final int a = 0;
}
