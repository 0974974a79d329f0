/*
 * Receives the result of a rewarded ad load and keeps it in a shared StateHolder. Failure clears
 * the holder and reports onConsentFailed. Success stores the ad and reports onConsentReady, then
 * registers an AdListenerAdapter on the ad's remote side so that a later close clears the same
 * holder.
 */
package app.ads;

import shared.StateHolder;

import ads.RewardedAdImpl;

import util.LoadCallback;

import android.os.RemoteException;

import ads.bridge.CallbackWrapper;
import ads.bridge.RemoteAd;

import adevents.LoadError;

import logging.AdLog;

import rewarded.LoadedAd;

public final class AdLoadCallback extends LoadCallback {
    public final StateHolder owner;
    public final ConsentCallback listener;

    public AdLoadCallback(StateHolder holder, ConsentCallback consentCallback) {
        this.owner = holder;
        this.listener = consentCallback;
    }

    @Override
    public final void onFailed(LoadError error) {
        System.out.println("loadAds onAdFailedToLoad");
        // Clearing current first means no earlier ad stays in the holder after a failed load.
        this.owner.current = null;

        ConsentCallback consentCallback = this.listener;
        if (consentCallback != null) {
            consentCallback.onConsentFailed();
        }
    }

    @Override
    public final void onLoaded(Object loaded) {
        LoadedAd ad = (LoadedAd) loaded;
        System.out.println("loadAds onAdLoaded");
        StateHolder holder = this.owner;
        holder.current = ad;

        ConsentCallback consentCallback = this.listener;
        if (consentCallback != null) {
            consentCallback.onConsentReady();
        }

        AdListenerAdapter adListenerAdapter = new AdListenerAdapter(this);

        RewardedAdImpl impl = (RewardedAdImpl) holder.current;
        impl.getClass();
        try {
            RemoteAd remote = impl.remote;
            // A null remote skips listener registration, and a RemoteException is only logged;
            // either way the listener has already been told the ad is ready.
            if (remote != null) {
                remote.setListener(new CallbackWrapper(adListenerAdapter));
            }
        } catch (RemoteException e) {
            AdLog.logException(e);
        }

    }
}
