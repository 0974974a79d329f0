/*
 * Bridges ad lifecycle events to one of two targets, chosen by the constructor through kind. With
 * kind 0 the target is an AdLoadCallback, and closing or clearing drops the loaded ad from its
 * owner StateHolder. With kind 1 the target is treated as a StateHolder whose current value
 * receives the opened and closed events as MediationCallbacks.
 */
package app.ads;

import shared.StateHolder;

import ads.MediationCallbacks;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import checks.ThreadChecks;

import listeners.MediationListener;

import logging.AdLog;

public final class AdListenerAdapter {
    public final int kind;
    public final Object target;

    public AdListenerAdapter(AdLoadCallback adLoadCallback) {
        this.kind = 0;
        this.target = adLoadCallback;
    }

    public AdListenerAdapter(AbstractAdViewAdapter abstractAdViewAdapter, MediationListener listener) {
        this.kind = 1;
        this.target = listener;
    }

    private final void onAdClicked() {
    }

    public final void onAdClosed() {
        switch (this.kind) {
            // Nulling owner.current releases the ad once it is closed, so the holder no longer
            // offers an ad that was already shown.
            case 0:
                ((AdLoadCallback) this.target).owner.current = null;
                return;
            default:
                StateHolder holder = (StateHolder) this.target;
                holder.getClass();
                ThreadChecks.checkMainThread();
                AdLog.debug("Adapter called onAdClosed.");
                // The main-thread check runs first, and a RemoteException from the callback is
                // logged and swallowed, so callers never see it.
                try {
                    ((MediationCallbacks) holder.current).adClosed();
                    return;
                } catch (RemoteException e) {
                    AdLog.logException(e);
                    return;
                }
        }
    }

    public void clearAdRef() {
        switch (this.kind) {
            case 0:
                ((AdLoadCallback) this.target).owner.current = null;
                return;
            default:
                return;
        }
    }

    public final void onAdImpression() {
    }

    public final void onAdOpened() {
        switch (this.kind) {
            // A load callback needs no action when the ad opens.
            case 0:
                return;
            default:
                StateHolder holder = (StateHolder) this.target;
                holder.getClass();
                ThreadChecks.checkMainThread();
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((MediationCallbacks) holder.current).adOpened();
                    return;
                } catch (RemoteException e) {
                    AdLog.logException(e);
                    return;
                }
        }
    }
}
