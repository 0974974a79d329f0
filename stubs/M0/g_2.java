// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails (shrunk M0.g_2).
package M0;

public final class g_2 {
    // offer token
    public final String a;

    public g_2(String offerToken) {
        this.a = offerToken;
    }
}
