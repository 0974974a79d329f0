// Stand-in for Play Billing's logging details message (shrunk j2_2).
package com.google.android.gms.internal.play_billing;

public final class j2_2 {
    public int productType;

    public static i1_2 q() {
        return new i1_2(new j2_2());
    }

    public static void p(j2_2 details, int productType) {
        details.productType = productType;
    }
}
