package admanager;

import android.app.Activity;
import android.os.Bundle;

import adevents.LoadError;
import adsdk.AdLoadRequest;

import app.ads.ConsentCallback;
import app.ads.ConsentChecker;
import app.ads.ConsentFailureHandler;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;
import com.landelor.leanlanguagenew.R;

import consent.ConsentState;

import interstitial.FullScreenAd;

import shared.StateHolder;

import ui.ExtrasBuilder;

import util.LoadCallback;

/**
 * The ads shared by every screen: the banner (bannerView), the next interstitial
 * (interstitialAd) and the splash ad's consent step and load.
 */
public final class AdManager {
    static AdManager instance;

    public Object bannerView;
    public Object interstitialAd;
    public StateHolder splash;

    public static synchronized AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    /** An ad request; like the banner's, it asks for non-personalised ads (npa=1). */
    public static AdLoadRequest request() {
        ExtrasBuilder builder = new ExtrasBuilder(14);
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        builder.addExtras(extras);
        return new AdLoadRequest(builder);
    }

    /** Loads an interstitial into interstitialAd for a later screen; callback may be null. */
    public void loadInterstitial(Activity activity, ConsentCallback callback) {
        FullScreenAd.load(activity, activity.getString(R.string.banner_ad_unit_id), request(), new LoadCallback() {
            @Override
            public void onLoaded(Object ad) {
                interstitialAd = ad;
                if (callback != null) callback.onConsentReady();
            }

            @Override
            public void onFailed(LoadError error) {
                interstitialAd = null;
                if (callback != null) callback.onConsentFailed();
            }
        });
    }

    /**
     * Updates the consent information, lets ConsentChecker decide from it, then requests the
     * splash ad through StateHolder; callback hears failed or ready.
     */
    public void loadSplashAd(Activity activity, ConsentCallback callback) {
        StateHolder holder = new StateHolder();
        ConsentState consent = new ConsentState(activity);
        holder.consentInfo = consent;
        splash = holder;
        ConsentFailureHandler failure = new ConsentFailureHandler(holder, activity, callback);
        ConsentChecker checker = new ConsentChecker(failure, Sd.m(activity), activity, callback);
        consent.requestUpdate(activity, () -> consent.showFormIfRequired(activity, checker::checkAndShowConsent), failure::reportFailure);
    }

    /** The ads SDK presents an app-open ad as it loads, so showing runs the same consent and load. */
    public void showSplashAd(Activity activity, ConsentCallback callback) {
        loadSplashAd(activity, callback);
    }
}
