// Stand-in for Play Billing's ProductDetails (shrunk M0.h_2).
package M0;

import java.util.List;

public final class h_2 {
    public final String productId;
    public final String productType;
    public final g_2 oneTimeOffer;
    // subscription offers; null for an in-app product
    public List h;

    public h_2(String productId, String productType, g_2 oneTimeOffer) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimeOffer = oneTimeOffer;
    }

    public g_2 a() {
        return oneTimeOffer;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId=" + productId + ", type=" + productType + "}";
    }
}
