// Stand-in for Play Billing's result constants (shrunk M0.y_2).
package M0;

public final class y_2 {
    public static final f_2 a = new f_2(0, "");
    public static final f_2 j = a;
    public static final f_2 k = new f_2(-1, "Service disconnected.");
    public static final f_2 m = new f_2(-2, "Feature not supported.");
    public static final f_2 USER_CANCELED = new f_2(1, "User canceled.");
}
