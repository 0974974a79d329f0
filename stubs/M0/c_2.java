// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (shrunk M0.c_2).
package M0;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Kd;

public final class c_2 {
    public final h_2 a;
    public final String b;

    // The builder role of Kd: h the product details, i the offer token.
    public c_2(Kd builder) {
        this.a = (h_2) builder.h;
        this.b = (String) builder.i;
    }
}
