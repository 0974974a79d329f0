// Stand-in for Play Billing's billing-result logging message (shrunk Z1_2).
package com.google.android.gms.internal.play_billing;

public final class Z1_2 {
    public int code;
    public int reason;
    public String message;

    public static Y1 t() {
        return new Y1(new Z1_2());
    }

    public static void q(Z1_2 result, String message) {
        result.message = message;
    }

    @Override
    public String toString() {
        return code + " (" + reason + ") " + message;
    }
}
