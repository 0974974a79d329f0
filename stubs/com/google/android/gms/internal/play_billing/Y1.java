// Stand-in for Play Billing's billing-result logging builder (shrunk Y1).
package com.google.android.gms.internal.play_billing;

public final class Y1 extends i1_2 {
    public Y1(Z1_2 message) {
        super(message);
    }

    public void e(int code) {
        ((Z1_2) h).code = code;
    }

    public void f(int reason) {
        ((Z1_2) h).reason = reason;
    }
}
