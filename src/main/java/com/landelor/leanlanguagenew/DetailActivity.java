/*
 * Shows one page, picked by the "index" extra, under a styled toolbar. For non-premium users who
 * may see ads, it also shows the shared interstitial on creation and places the shared banner on
 * each resume. onCreate reads the extras, builds the matching fragment with its own argument
 * bundle and passes it to NotificationScheduler.openFragment, then styles the toolbar and
 * registers backCallback. onResume builds the banner in AdManager only while none exists, sizes it
 * from the screen metrics, and moves it into this screen's container. pageIndex links the two
 * methods, because onResume leaves the banner out for page 6.
 */
package com.landelor.leanlanguagenew;

import callbacks.IndexedCallback;

import admanager.AdManager;

import actionbar.SupportBar;

import app.nav.BackPressHandler;

import app.lesson.WordCategoryFragment;
import ui.ExtrasBuilder;
import app.lesson.PracticeFragment;
import app.lesson.SettingsFragment;
import app.lesson.UpgradeFragment;
import app.lesson.HangulPageFragment;
import app.lesson.WordListFragment;

import app.ads.BannerAdListener;
import app.ads.NotificationScheduler;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import adsdk.AdLoadRequest;
import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.BaseBannerView;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;
import com.google.android.material.appbar.AppBarLayout;

import compat.CompatActivity;

import adclient.AdClient;
import adclient.RemoteAdManager;

import adutil.AdLog;

import interstitial.FullScreenAd;

public class DetailActivity extends CompatActivity {

    public int pageIndex;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.slide_in, R.anim.fade_out);
        // Premium users skip the interstitial entirely; the same key is checked again in onResume
        // for the banner.
        boolean isPremium = Sd.m(this).p("com.landelor.learndutch:premium");

        if(!isPremium ){
            if(NotificationScheduler.canShowAds(this)) {

                AdManager ads = AdManager.getInstance();
                System.out.println("canShowInterstitialAd " + ads.interstitialAd);
                FullScreenAd interstitial = (FullScreenAd) ads.interstitialAd;
                // A ready interstitial is shown at once; otherwise only a load starts, and nothing
                // is shown on this opening.
                if (interstitial != null) {
                    interstitial.show(this);
                } else {
                    ads.loadInterstitial(this, null);
                }
            }
        }

        setContentView(R.layout.detail_layout);


        // Get data from intent
        Bundle bundle = getIntent().getExtras();

        // Without extras the method ends here: no fragment, no toolbar setup and no back callback
        // registration. pageIndex keeps its value (0 on a new instance), so onResume still places
        // the banner.
        if ( bundle == null ) {
            return;
        }
        // getInt gives 0 for a missing key, and 0 matches no case below.
        pageIndex = bundle.getInt( "index" );

        int cateId = bundle.getInt( "cateId" );
        int wordId = bundle.getInt( "wordId" );
        String title= bundle.getString("title");

        // Pick the page to show by its index
        Integer[] ids = {pageIndex, cateId, wordId};
        Fragment fragment = null;
        // Only case 1 passes the ids and title on. Cases 2, 3 and 5 get an empty bundle and case 6
        // gets none. Any other index leaves fragment null when it reaches openFragment.
        switch (ids[0]) {
            case 1: {
                fragment = new WordCategoryFragment();
                Bundle args = new Bundle();
                args.putInt("cateId", ids[1]);
                args.putInt("wordId", ids[2]);
                args.putString("title", title);
                fragment.Y(args);
                break;
            }
            case 2: {
                Bundle args = new Bundle();
                fragment = new HangulPageFragment();
                fragment.Y(args);
                break;
            }
            case 3:
                fragment = new SettingsFragment();
                fragment.Y(new Bundle());
                break;
            case 4: {
                fragment = new WordListFragment();
                Bundle args = new Bundle();
                args.putInt("wordId", ids[2]);
                fragment.Y(args);
                break;
            }
            case 5:
                fragment = new PracticeFragment();
                fragment.Y(new Bundle());
                break;
            case 6:
                fragment = new UpgradeFragment();
                break;
            default:
                break;
        }

        NotificationScheduler.openFragment( this, fragment , false, false );

        // Initialise views and widgets
        try {
            // Styling runs inside try, so a missing view or a failed cast only prints a stack
            // trace. The fragment is already open, and the back callback registration below still
            // runs.
            int color = NotificationScheduler.getColor( this, R.color.colorPrimary );
            ( (AppBarLayout) findViewById(R.id.app_bar_layout) ).setBackgroundColor( color );

            Toolbar toolbar  = findViewById( R.id.toolbar );
            toolbar.setBackgroundColor( color );
            setSupportToolbar( toolbar );

            SupportBar actionBar  = getSupportBar();
            if ( actionBar != null) {
                actionBar.setHomeAsUpEnabled( true );
                actionBar.setElevation(0);
                // The default title is hidden because the toolbar's own TextView shows the "title"
                // extra instead.
                actionBar.hideTitle();
            }

            TextView title_tv = (TextView) toolbar.findViewById(R.id.textView_title);
            title_tv.setText( bundle.getString("title") );
        } catch (Exception e){
            e.printStackTrace();
        }

        // Registers backCallback through n().a; the early return above skips this.
        n().a(this, backCallback);
    }



    /**
     * Handles both the system back path registered in onCreate and the toolbar home button;
     * MainActivity builds its own with 1 instead of 0.
     */
    public final BackPressHandler backCallback = new BackPressHandler(this, 0);

    @Override
    public final boolean onOptionsItemSelected( MenuItem item ) {
        // The up arrow goes to the same handler as system back. Other items return false without
        // reaching super.
        if ( item.getItemId() == android.R.id.home ) {
            backCallback.handleBack();
            return true;
        }

        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Load object with bannerview reference
        boolean isPremium = Sd.m(this).p("com.landelor.learndutch:premium");
        // Banner placement uses the same premium and canShowAds gates as the interstitial in
        // onCreate.
        if(!isPremium ) {
            if(NotificationScheduler.canShowAds(this)) {
                // Each screen has its own container, while the banner view itself is shared
                // through AdManager.
                LinearLayout view = (LinearLayout) findViewById( R.id.adMobContainer );

                AdManager ads = AdManager.getInstance();
                IndexedCallback callback = new IndexedCallback(24, view);

                // Create and load the shared banner once
                if (ads.bannerView == null) {
                    // The banner is built only while AdManager holds none.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 17.0F);
                    // The banner lives in the AdManager singleton, so later screens reuse it until
                    // MainActivity.onDestroy sets it back to null.
                    View newBanner = new BannerView(this);
                    ads.bannerView = newBanner;
                    newBanner.setLayoutParams(params);
                    BaseBannerView adView = (BannerView) ads.bannerView;

                    DisplayMetrics metrics = NotificationScheduler.getDisplayMetrics(this);
                    // Width in dp, truncated: for example, 1080 px at density 2.75 gives 392.
                    int widthDp = (int) (metrics.widthPixels / metrics.density);
                    // Prefers the application context's resources, falling back to this
                    // activity's.
                    Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
                    DisplayMetrics displayMetrics;
                    int heightDp;
                    if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                            && resources.getConfiguration() != null) {
                        // Height in dp, rounded: for example, 2340 px / 2.75 = 850.9 gives 851.
                        heightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                    } else {
                        // -1 marks metrics that could not be read and selects BannerSize.FALLBACK
                        // below.
                        heightDp = -1;
                    }

                    BannerSize adSize;
                    if (heightDp == -1) {
                        adSize = BannerSize.FALLBACK;
                    } else {
                        // Height follows the width, at most 15% of the screen and 90dp, at least 50dp
                        int maxHeight = Math.min(90, Math.round(heightDp * 0.15F));
                        int height;
                        // For example, widthDp 392 falls to the last branch: 392/320*50 = 61.25
                        // rounds to 61, under the cap min(90, round(851*0.15)=128) = 90, so the
                        // height is 61. Width 700 gives round(700/728*90) = 87; widths 633–655 and
                        // 433–526 use the fixed 81 and 68.
                        if (widthDp > 655) {
                            height = Math.round(widthDp / 728.0F * 90.0F);
                        } else if (widthDp > 632) {
                            height = 81;
                        } else if (widthDp > 526) {
                            height = Math.round(widthDp / 468.0F * 60.0F);
                        } else if (widthDp > 432) {
                            height = 68;
                        } else {
                            height = Math.round(widthDp / 320.0F * 50.0F);
                        }
                        // The 50dp floor is applied last, so it beats the 15% cap on short
                        // screens: heightDp 300 gives maxHeight 45, and 50 is used.
                        int adHeight = Math.max(Math.min(height, maxHeight), 50);
                        adSize = new BannerSize(widthDp, adHeight);
                    }
                    // Set on the fallback size and on the computed size alike.
                    adSize.adaptive = true;
                    adView.setAdSize(adSize);
                    ((BannerView) ads.bannerView).setAdUnitId(getString(R.string.banner_ad_unit_id));

                    ExtrasBuilder builder = new ExtrasBuilder(14);
                    Bundle extras = new Bundle();
                    // Every banner request carries the extra "npa" set to "1".
                    extras.putString("npa", "1");
                    builder.addExtras(extras);
                    AdLoadRequest request = new AdLoadRequest(builder);
                    ((BannerView) ads.bannerView).setAdListener(new BannerAdListener(callback));
                    ((BannerView) ads.bannerView).load(request);
                }


                // On page 6 the banner is not moved here and stays in whatever container last held
                // it.
                if (pageIndex != 6) {
                    AdManager ads1 = AdManager.getInstance();

                    // A View can have only one parent, so the shared banner must leave the
                    // previous screen's container first; addView would otherwise throw
                    // IllegalStateException.
                    ViewParent parent = ((BannerView) ads1.bannerView).getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView((BannerView) ads1.bannerView);
                    }
                    BaseBannerView banner = (BannerView) ads1.bannerView;
                    view.addView(banner);

                    // A null remoteManager or a RemoteException both count as not loading, so the
                    // container is shown.
                    AdClient client = banner.client;
                    boolean isLoading;
                    try {
                        RemoteAdManager remoteManager = client.remoteManager;
                        if (remoteManager != null) {
                            isLoading = remoteManager.isLoading();
                        } else {
                            isLoading = false;
                        }
                    } catch (RemoteException e) {
                        AdLog.logException(e);
                        isLoading = false;
                    }

                    // The container stays hidden while a load is in progress and is shown
                    // otherwise.
                    if (isLoading) {
                        view.setVisibility(View.GONE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

}
