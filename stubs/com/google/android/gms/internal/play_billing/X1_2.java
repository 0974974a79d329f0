// Stand-in for Play Billing's success-event logging message (shrunk X1_2).
package com.google.android.gms.internal.play_billing;

public final class X1_2 {
    public int operation;
    public j2_2 details;

    public static i1_2 s() {
        return new i1_2(new X1_2());
    }

    public static void r(X1_2 event, int operation) {
        event.operation = operation;
    }

    public static void p(X1_2 event, j2_2 details) {
        event.details = details;
    }

    @Override
    public String toString() {
        return "op=" + operation;
    }
}
