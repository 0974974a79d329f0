package shared;

import android.app.Activity;

import admanager.AdManager;

import app.ads.AdLoadCallback;
import app.ads.ConsentCallback;

import com.landelor.leanlanguagenew.R;

import listeners.MediationListener;

import rewarded.LoadedAd;

/**
 * One splash ad's state: consentInfo the consent information it was checked with, current the
 * loaded ad (or, as a mediation listener, the mediation callbacks).
 */
public class StateHolder implements MediationListener {
    public Object consentInfo;
    public Object current;

    /** Requests the splash ad; AdLoadCallback keeps it in current and answers callback. */
    public void requestAds(Activity activity, ConsentCallback callback) {
        LoadedAd.load(activity, activity.getString(R.string.banner_ad_unit_id), AdManager.request(), new AdLoadCallback(this, callback));
    }
}
