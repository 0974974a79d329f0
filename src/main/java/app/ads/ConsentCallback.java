/*
 * Receives whether consent gathering or ad loading failed or is ready.
 */
package app.ads;

public interface ConsentCallback {
    void onConsentFailed();
    void onConsentReady();
}
