/*
 * Launch screen. It applies the stored native-language locale, or records the device language when
 * none is stored. On first window focus it fades in the panel's children and picks the next step:
 * premium users, and users for whom canShowAds is false, go straight to MainActivity. Others get a
 * splash ad, either shown or only loaded depending on the f_launch and eau flags, with
 * SplashAdListener handling what follows.
 */
package com.landelor.leanlanguagenew;

import admanager.AdManager;

import viewcompat.ContentInserter;
import viewcompat.ViewAnimator;

import app.nav.EmptyBackCallback;
import app.nav.SplashAdListener;

import app.ads.NotificationScheduler;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;

import java.util.Locale;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends FragmentActivity {
    public static final int FIRST_CHILD = 0;
    /**
     * Focus can be gained many times, so this flag limits the animation and the ad decision to one
     * run per instance.
     */
    public boolean animationStarted = false;
    public Sd prefs;
    public final EmptyBackCallback backCallback = new EmptyBackCallback(true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Localizing app
        this.prefs = Sd.m(this);
        String languageToLoad  = prefs.r("language_native_code");

        Configuration config = this.getResources().getConfiguration();
        // The locale is applied before setContentView so the layout's strings resolve in that
        // language.
        if(!TextUtils.isEmpty(languageToLoad)) {

            Locale locale = new Locale(languageToLoad);

            Locale.setDefault(locale);

            config.locale = locale;
            this.getResources().updateConfiguration(config, this.getResources().getDisplayMetrics());
        }else {
            // Remember the device language as the native language
            // The English display name, lowercased, such as "german", is stored as
            // language_native, which MainActivity hands to the adapter.
            String lng = config.locale.getDisplayLanguage(new Locale("en")).toLowerCase();
            android.content.SharedPreferences.Editor editor = (android.content.SharedPreferences.Editor)this.prefs.i;
            editor.putString("language_native", lng);
            // commit writes the change at once, before MainActivity reads language_native.
            editor.commit();
        }

        setContentView(R.layout.splash_layout);
        n().a(this, backCallback);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && !this.animationStarted) {

            this.animationStarted = true;
            ViewGroup panel = (ViewGroup) findViewById(R.id.panel);

            DisplayMetrics displayMetrics = NotificationScheduler.getDisplayMetrics(this);
            // One eighteenth of the screen height: for example, 1920 px gives 106 px, the distance
            // the first child moves up.
            int px = displayMetrics.heightPixels / 18;

            // Each child fades to full alpha over 3000 ms; only the first child also moves.
            for(int i = 0; i < panel.getChildCount(); ++i) {
                ViewAnimator animator = ContentInserter.animate(panel.getChildAt(i));
                animator.alpha(1.0F);
                animator.setDuration(3000);
                DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

                View view = (View) animator.viewRef.get();
                // The interpolator and the start are applied only while viewRef still yields the
                // view.
                if (view != null) {
                    view.animate().setInterpolator(decelerateInterpolator);
                }

                if (i == FIRST_CHILD) {
                    animator.translationY(-px);
                }
                view = (View) animator.viewRef.get();
                if (view != null) {
                    view.animate().start();
                }
            }

            boolean isPro = prefs.p("com.landelor.learndutch:premium" );
            if(!isPro) {
                if(NotificationScheduler.canShowAds(this)) {

                    boolean isFLaunch = prefs.p("com.landelor.learndutch:f_launch");

                    // A splash ad is shown only when f_launch is false and q does not return -1
                    // for eau; otherwise one is just loaded, with listener 1 or 0 to match.
                    if (!isFLaunch && prefs.q("com.landelor.learndutch:eau") != -1) {
                        AdManager ads = AdManager.getInstance();
                        ads.showSplashAd(this, new SplashAdListener(this, 1));
                    }else {
                        AdManager ads = AdManager.getInstance();
                        ads.loadSplashAd(this, new SplashAdListener(this, 0));
                    }
                } else {
                    this.openMainActivity();
                }
            } else {
                this.openMainActivity();
            }

            // Only this first handled focus gain reaches super; later focus changes skip it.
            super.onWindowFocusChanged(true);
        }
    }

    /**
     * NEW_TASK starts MainActivity, and finish removes the splash so back does not return to it.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
        finish();
    }
}
