// Stand-in for Play Billing's failure-event builder (shrunk U1_2).
package com.google.android.gms.internal.play_billing;

public final class U1_2 extends i1_2 {
    public U1_2(V1_2 message) {
        super(message);
    }

    public void e(Y1 resultBuilder) {
        ((V1_2) h).result = (Z1_2) resultBuilder.b();
    }

    public void f(int operation) {
        ((V1_2) h).operation = operation;
    }
}
