// Stand-in for Play Billing's BillingClient connection role (isReady / endConnection).
package support;

public abstract class BillingConnection {
    public abstract boolean isReady();

    public abstract void endConnection();
}
