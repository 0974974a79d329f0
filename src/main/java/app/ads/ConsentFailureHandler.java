/*
 * Handles a failed consent info update by logging its message, still requesting ads through the
 * StateHolder, and then reporting onConsentFailed to the same callback.
 */
package app.ads;

import errors.ConsentError;

import shared.StateHolder;

import android.app.Activity;

public final class ConsentFailureHandler {
    public final StateHolder consentForm;
    public final Activity activity;
    public final ConsentCallback callback;

    public ConsentFailureHandler(StateHolder holder, Activity activity, ConsentCallback consentCallback) {
        this.consentForm = holder;
        this.activity = activity;
        this.callback = consentCallback;
    }

    public void reportFailure(ConsentError error) {
        System.out.println("Main1 onConsentInfoUpdateFailure " + error.message);

        ConsentCallback consentCallback = this.callback;

        // Ads are requested before the failure is reported, so a failed update does not block ad
        // loading.
        this.consentForm.requestAds(this.activity, consentCallback);
        consentCallback.onConsentFailed();
    }
}
