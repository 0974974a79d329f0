/*
 * Decides after a consent form pass whether ads may be requested, using the IAB TCF strings stored
 * in the activity's default SharedPreferences. It logs any form error and records an event through
 * analytics, then does nothing more unless the handler's consent state is ready. It then runs up
 * to two checks. Both need the vendor 755 flags and purposes 2, 7, 9 and 10 by consent or
 * legitimate interest; the first also needs purpose 1 and the second purposes 1, 3 and 4. Passing
 * either check calls requestAds. Failing both wipes the stored consent data and calls
 * onConsentFailed.
 */
package app.ads;

import consent.ConsentState;
import consent.ConsentStore;
import consent.ConsentUtils;

import collections.Lists;

import errors.ConsentError;

import util.TcfChecker;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;

import prefs.PreferenceNames;

import java.util.Collections;
import java.util.HashSet;

public final class ConsentChecker {
    public final ConsentFailureHandler owner;
    public final Sd analytics;
    public final Activity activity;
    public final ConsentCallback callback;

    public ConsentChecker(ConsentFailureHandler owner, Sd analytics, Activity activity, ConsentCallback callback) {
        this.owner = owner;
        this.analytics = analytics;
        this.activity = activity;
        this.callback = callback;
    }

    public final void checkAndShowConsent(ConsentError formError) {
        ConsentFailureHandler consentFailureHandler = this.owner;
        Sd analytics = this.analytics;
        Activity activity = this.activity;
        ConsentCallback callback = this.callback;

        // formError may be null; it is only logged and never stops the flow.
        if (formError != null) {
            Log.w("MainActivity1", formError.code + ": " + formError.message);
        }
        analytics.A(1, "com.landelor.learndutch:eau");

        // When the consent state is not ready the method returns without calling the callback, so
        // the caller hears nothing.
        if (((ConsentState) consentFailureHandler.consentForm.consentInfo).isReady()) {
            SharedPreferences preferences = activity.getSharedPreferences(PreferenceNames.defaultName(activity), 0);

            String purposeConsents = preferences.getString("IABTCF_PurposeConsents", "");
            // getString can still return null when null was stored, so each value is forced to an
            // empty string before it reaches TcfChecker.
            if (purposeConsents == null) purposeConsents = "";
            String vendorConsents = preferences.getString("IABTCF_VendorConsents", "");
            if (vendorConsents == null) vendorConsents = "";
            String vendorLegitimateInterests = preferences.getString("IABTCF_VendorLegitimateInterests", "");
            if (vendorLegitimateInterests == null) vendorLegitimateInterests = "";
            String purposeLegitimateInterests = preferences.getString("IABTCF_PurposeLegitimateInterests", "");
            if (purposeLegitimateInterests == null) purposeLegitimateInterests = "";

            // Each flag tells whether vendor 755's bit is set in the vendor consent string or in
            // the vendor legitimate interest string.
            boolean hasVendorConsent = TcfChecker.hasVendorBit(755, vendorConsents);
            boolean hasVendorLegitimateInterest = TcfChecker.hasVendorBit(755, vendorLegitimateInterests);

            System.out.println("canShowAds " + purposeConsents + " " + vendorConsents + " " + vendorLegitimateInterests + " " + purposeLegitimateInterests + " " + hasVendorConsent + " " + hasVendorLegitimateInterest + " ");

            boolean canShowAdsBasedOnPurpose = TcfChecker.hasPurposes(purposeConsents, Collections.singletonList(1), hasVendorConsent);
            // The && makes this flag true only when the purpose 1 check also passed, so the if
            // below needs both results.
            boolean canShowAdsBasedOnLegitimateInterest = canShowAdsBasedOnPurpose && TcfChecker.hasPurposesOrInterests(Lists.listOf(new Integer[]{2, 7, 9, 10}), purposeConsents, purposeLegitimateInterests, hasVendorConsent, hasVendorLegitimateInterest);

            if (canShowAdsBasedOnPurpose && canShowAdsBasedOnLegitimateInterest) {
                consentFailureHandler.consentForm.requestAds(activity, callback);
                return;
            }

            // The same four keys are read again for the check on purposes 1, 3 and 4.
            SharedPreferences pref = activity.getSharedPreferences(PreferenceNames.defaultName(activity), 0);
            String purposeConsents1 = pref.getString("IABTCF_PurposeConsents", "");
            if (purposeConsents1 == null) purposeConsents1 = "";
            String vendorConsents1 = pref.getString("IABTCF_VendorConsents", "");
            if (vendorConsents1 == null) vendorConsents1 = "";
            String vendorLegitimateInterests1 = pref.getString("IABTCF_VendorLegitimateInterests", "");
            if (vendorLegitimateInterests1 == null) vendorLegitimateInterests1 = "";
            String purposeLegitimateInterests1 = pref.getString("IABTCF_PurposeLegitimateInterests", "");
            if (purposeLegitimateInterests1 == null) purposeLegitimateInterests1 = "";

            boolean hasVendorConsent1 = TcfChecker.hasVendorBit(755, vendorConsents1);
            boolean hasVendorLegitimateInterest1 = TcfChecker.hasVendorBit(755, vendorLegitimateInterests1);

            System.out.println("canShowPersonalizedAds " + purposeConsents1 + " " + vendorConsents1 + " " + vendorLegitimateInterests1 + " " + purposeLegitimateInterests1 + " " + hasVendorConsent1 + " " + hasVendorLegitimateInterest1 + " ");

            boolean canShowPersonalizedAdsPurpose = TcfChecker.hasPurposes(purposeConsents1, Lists.listOf(new Integer[]{1, 3, 4}), hasVendorConsent1);
            boolean canShowPersonalizedAdsPurpose2 = canShowPersonalizedAdsPurpose && TcfChecker.hasPurposesOrInterests(Lists.listOf(new Integer[]{2, 7, 9, 10}), purposeConsents1, purposeLegitimateInterests1, hasVendorConsent1, hasVendorLegitimateInterest1);

            if (!canShowPersonalizedAdsPurpose || !canShowPersonalizedAdsPurpose2) {
                // Consent is not sufficient: reset the stored consent information
                ConsentState consentState = (ConsentState) consentFailureHandler.consentForm.consentInfo;
                // Reset order: drop the held form reference, remove every key listed in store.keys
                // from store.source and empty that set, delete six fixed entries with a
                // synchronous commit, then set loaded to false under consentState.lock.
                if (consentState != null) {
                    consentState.formSource.formReference.set(null);
                    ConsentStore store = consentState.store;
                    HashSet keys = store.keys;
                    ConsentUtils.removeKeys(store.source, keys);
                    keys.clear();
                    store.preferences.edit().remove("stored_info").remove("consent_status").remove("consent_type").remove("privacy_options_requirement_status").remove("is_pub_misconfigured").remove("written_values").commit();

                    synchronized (consentState.lock) {
                        consentState.loaded = false;
                    }
                }
                // onConsentFailed runs even when consentState is null.
                callback.onConsentFailed();
                return;
            }

            // Reached when the first check failed but the second one passed.
            consentFailureHandler.consentForm.requestAds(activity, callback);
        }
    }
}
