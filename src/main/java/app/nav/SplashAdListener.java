/*
 * Consent callback for SplashActivity that calls openMainActivity on both success and failure, for
 * every kind. Kind 0 also prints which outcome occurred, and other kinds proceed without logging.
 * Either outcome therefore leaves the splash screen for the main activity.
 */
package app.nav;

import app.ads.ConsentCallback;

import com.landelor.leanlanguagenew.SplashActivity;

public final class SplashAdListener implements ConsentCallback {
    public final int kind;
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onConsentFailed() {
        switch(this.kind) {
            case 0:
                System.out.println("loadAds splash onAdFailed");
                this.activity.openMainActivity();
                break;
            default:
                this.activity.openMainActivity();
        }

    }

    @Override
    public final void onConsentReady() {
        switch(this.kind) {
            case 0:
                System.out.println("loadAds splash onAdLoaded");
                this.activity.openMainActivity();
                break;
            default:
                this.activity.openMainActivity();
        }

    }
}
