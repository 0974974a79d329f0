// Stand-in for Play Billing's failure-event logging message (shrunk V1_2).
package com.google.android.gms.internal.play_billing;

public final class V1_2 {
    public Z1_2 result;
    public int operation;
    public j2_2 details;

    public static U1_2 t() {
        return new U1_2(new V1_2());
    }

    public static void r(V1_2 event, j2_2 details) {
        event.details = details;
    }

    @Override
    public String toString() {
        return "op=" + operation + " result=" + result;
    }
}
