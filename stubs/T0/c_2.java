// Stand-in for datatransport's LogEventDropped.Reason (shrunk T0.c_2).
package T0;

public enum c_2 {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1);

    public final int code;

    c_2(int code) {
        this.code = code;
    }
}
