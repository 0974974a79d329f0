/*
 * Home screen: a grid of languages filled off the main thread by LanguageLoader, inside a toolbar
 * and navigation drawer whose items depend on the language being learned and on stored flags.
 * onCreate may show or start loading the shared interstitial, pads the layout around the system
 * bars, wires the drawer toggle and billing, then submits the loader. Results come back through
 * onLanguagesLoaded, which creates the adapter on the first call and refreshes one row on later
 * calls. onResume reruns the loader when update_main is set. openDetail sends a page index and
 * optional ids to DetailActivity, and onDestroy ends billing and clears the banner and
 * interstitial held by AdManager.
 */
package com.landelor.leanlanguagenew;

import admanager.AdManager;

import support.BillingConnection;
import support.DialogBuilder;

import app.nav.BackPressHandler;
import app.nav.ConfirmDialogListener;
import app.nav.DrawerToggle;

import adapter.LanguageAdapter;
import adapter.LanguageClickListener;

import app.core.BillingManager;
import app.core.MainHost;

import app.lesson.UpgradeDialogFragment;

import app.ads.LanguageListCallback;
import app.ads.LanguageLoader;
import app.ads.NotificationScheduler;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Kd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;
import com.google.android.material.navigation.NavigationView;

import adsdk.BannerView;

import callbacks.IndexedCallback;

import compat.CompatActivity;
import compat.DialogParams;

import drawables.DrawableLoader;

import interstitial.FullScreenAd;

import navigation.NavigationItemListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivity extends CompatActivity implements NavigationItemListener, MainHost, LanguageClickListener, LanguageListCallback {
    /**
     * The position of the page index inside openDetail's ids.
     */
    public static final int DEFAULT_INDEX = 0;

    public LanguageAdapter languageAdapter;

    public ProgressBar progressBar;

    public RecyclerView recyclerView;

    /**
     * Set from ids[1] in openDetail; onLanguagesLoaded later refreshes row lastClickedPosition - 1
     * and resets this to -1. For example, ids[1] = 5 refreshes row 4.
     */
    public int lastClickedPosition;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;



    public Sd preferences;

    /**
     * Restored in onCreate from u().C("dialog") when the activity is recreated with saved state.
     */
    public UpgradeDialogFragment dialogFragment;


    /**
     * Builds the upgrade alert: app name as title, alert icon, and two strings joined with ". " as
     * the message. "Ok" uses ConfirmDialogListener 0 and the buy-again button uses listener 1. The
     * negative button is written straight into the dialog params rather than set through a builder
     * call.
     */
    public static void showAlertDialog(MainActivity activity) {
        DialogBuilder builder = new DialogBuilder( activity, R.style.CustomDialog );

        String title = activity.getString( R.string.app_name );
        DialogParams params = builder.params;
        params.title = title;

        Resources res = activity.getResources();
        params.icon = DrawableLoader.load(res, R.drawable.ic_icon_alert, null);

        String message = activity.getString( R.string.alert_upgrade_repurchase ) + ". " + activity.getString( R.string.alert_upgrade_iap_message );
        params.message = message;
        builder.setPositiveButton("Ok", new ConfirmDialogListener(0, activity));


        String buyAgainText = activity.getString( R.string.alert_upgrade_buy_again_now );
        ConfirmDialogListener buyAgainListener = new ConfirmDialogListener(1, activity);
        params.negativeText = buyAgainText;
        params.negativeListener = buyAgainListener;

        Dialog dialog = builder.create();

        if ( ! dialog.isShowing() ) {
            dialog.show();
        }
    }


    /**
     * ids[0] is required; an empty ids array throws ArrayIndexOutOfBoundsException. With more than
     * one id, ids[2] must exist too, so exactly two ids also throw. A single id, as in
     * openDetail(title, 3), sends no cateId or wordId, and DetailActivity reads both as 0.
     */
    public final void openDetail(String titleKey, Integer... ids) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        intent.putExtra("index", ids[DEFAULT_INDEX]);

        intent.putExtra("title", titleKey);

        if ( ids.length > 1 ) {
            this.lastClickedPosition = ids[1];
            intent.putExtra("cateId", ids[1]);
            intent.putExtra("wordId", ids[2]);
        }

        this.startActivity(intent);
    }

    /**
     * Built in onCreate and disconnected in onDestroy.
     */
    public BillingManager adMobManager;

    /**
     * The counterpart of DetailActivity's handler, built with 1 instead of 0.
     */
    public final BackPressHandler backCallback = new BackPressHandler(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Same show-or-load step as DetailActivity.onCreate, gated here only by canShowAds.
        if(NotificationScheduler.canShowAds(this)) {
            AdManager ads = AdManager.getInstance();
            System.out.println("canShowInterstitialAd " + ads.interstitialAd);
            FullScreenAd interstitial = (FullScreenAd) ads.interstitialAd;
            if (interstitial != null) {
                interstitial.show(this);
            } else {
                ads.loadInterstitial(this, null);
            }
        }

        // With FLAG_LAYOUT_NO_LIMITS the window draws under the status bar, which is why the app
        // bar gets top padding below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.main_activity);
        if (savedInstanceState != null) {
            dialogFragment = (UpgradeDialogFragment) u().C("dialog");
        }



        n().a(this, backCallback);
        Sd preferences = Sd.m(this);

        this.preferences = preferences;
        // Set status bar height
        View view = findViewById(R.id.app_bar_layout);
        // getIdentifier returns 0 when the platform has no such dimension, and the padding then
        // stays 0.
        int id = this.getResources().getIdentifier("status_bar_height", "dimen", "android");

        int statusBarHeight=0;
        if (id > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(id);
        }

        view.setPadding(0, statusBarHeight, 0, 0);

        Toolbar toolbar  = findViewById( R.id.toolbar );

        this.setSupportToolbar(toolbar);

        if ( this.getSupportBar() != null ) {
            this.getSupportBar().hideTitle();
        }

        TextView title = (TextView) toolbar.findViewById(R.id.textView_title);

        title.setText(getString(R.string.app_name));

        // Navigation drawer
        drawerLayout = findViewById( R.id.drawer_layout );

        DrawerToggle drawerToggle = new DrawerToggle( this, this, drawerLayout, toolbar );
        // The lines after this bring the toggle's arrow and description in line with the start
        // drawer's current state.
        drawerLayout.a( drawerToggle );

        // Sync the toggle indicator with the current state of the start drawer
        DrawerLayout toggleLayout = drawerToggle.drawerLayout;
        // The toggle position is 1.0 when the DrawerLayout.o check on the start drawer is true,
        // otherwise 0.0.
        View startDrawer = toggleLayout.f(Gravity.START);
        drawerToggle.setArrowProgress((startDrawer != null ? DrawerLayout.o(startDrawer) : false) ? 1.0F : 0.0F);
        View currentStartDrawer = toggleLayout.f(Gravity.START);
        // The content description follows the same check as the arrow progress: closeRes when it
        // passes, openRes otherwise.
        int description = (currentStartDrawer != null ? DrawerLayout.o(currentStartDrawer) : false)
                ? drawerToggle.closeRes : drawerToggle.openRes;
        Sd delegate = drawerToggle.toolbarDelegate;
        // iconWarningShown limits the warning to one log per toggle.
        if (!drawerToggle.iconWarningShown && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.iconWarningShown = true;
        }
        delegate.setNavigationIcon(drawerToggle.arrowDrawable, description);

        navigationView = (NavigationView) findViewById( R.id.nav_view );
        navigationView.setNavigationItemSelectedListener( this );

        Kd billingController = new Kd(this);
        adMobManager = new BillingManager( this, (IndexedCallback) billingController.h );

        // Menu items depending on native language, eau flag and premium state
        NavigationView navView = navigationView;
        if (navView != null) {
            try {
                Menu menu = navView.getMenu();
                // A substring check on the comma list: "korean" passes, "chinese" does not, and
                // any piece of a listed name passes too.
                boolean supportedLanguage = "afrikaans,arabic,bulgarian,czech,danish,dutch,english,french,german,greek,hebrew,hungarian,indonesian,italian,japanese,korean,norwegian,polish,portuguese,russian,spanish,swedish,thailand,turkish,vietnamese"
                        .contains(getString(R.string.language_need_learn));
                menu.findItem(R.id.nav_alphabet).setVisible(supportedLanguage);
                // The upgrade item shows only when q returns 1 for eau. hidePremiumMenuItems runs
                // next, so premium users still lose it.
                menu.findItem( R.id.action_upgrade ).setVisible(preferences.q("com.landelor.learndutch:eau") == 1);
                hidePremiumMenuItems();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Progress bar
        progressBar = (ProgressBar) findViewById( R.id.progress_bar );

        recyclerView = (RecyclerView) findViewById( R.id.recycler_view );
        recyclerView.setLayoutManager( new GridLayoutManager( 3 ) );



        // Bottom padding for device with bottom navigation bar
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes the system bars and getMetrics leaves them out. For example, a
        // real height of 2400 and a usable height of 2274 give a delta of 126, which means a
        // navigation bar is taking space.
        display.getRealMetrics(metrics);

        int widthUsed = metrics.widthPixels;
        int heightUsed = metrics.heightPixels;
        display.getMetrics(metrics);

        int widthWithoutSystem = metrics.widthPixels;
        int heightWithoutSystem = metrics.heightPixels;

        int widthDelta = widthUsed - widthWithoutSystem;
        int heightDelta = heightUsed - heightWithoutSystem;

        if ( ( widthDelta > 0 ) || ( heightDelta > 0 ) ) {
            int deviceBottomPadding = 0;
            id = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                deviceBottomPadding = getResources().getDimensionPixelSize( id );
            }

            // The grid keeps 8 px at the top; both lists get the navigation bar's height at the
            // bottom so their last items are not covered.
            recyclerView.setPadding( 0, 8, 0, deviceBottomPadding );
            navigationView.setPadding(0, 0, 0, deviceBottomPadding);
        }

        // Load the language list in the background
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        LanguageLoader loader = new LanguageLoader( this );
        loader.mode = 1;
        executor.execute( loader );
        executor.shutdown();
    }

    @Override
    public final void onDestroy() {

        // The connection is ended whether it is ready or still connecting.
        BillingManager billingClient = this.adMobManager;
        if (billingClient != null) {
            BillingConnection connection = billingClient.connection;
            if (connection != null) {
                // The connection is set to null after ending, so a second pass never ends it
                // again.
                billingClient.connection.endConnection();
                billingClient.connection = null;
            }
        }

        AdManager ads = AdManager.getInstance();
        View bannerView = (BannerView) ads.bannerView;
        // The banner is destroyed only while it is attached. Both AdManager references are then
        // cleared anyway, so the next screen builds a new banner and loads a new interstitial.
        if (bannerView != null && bannerView.getParent() != null) {
            ((ViewGroup) ((BannerView) ads.bannerView).getParent()).removeView((BannerView) ads.bannerView);
            ((BannerView) ads.bannerView).destroy();
        }
        ads.bannerView = null;
        ads.interstitialAd = null;

        super.onDestroy();
    }

    /**
     * For premium users, hides the download and upgrade items. Any error, such as navigationView
     * still being null, is printed instead of thrown.
     */
    public final void hidePremiumMenuItems() {
        try {
            boolean premium = preferences.p("com.landelor.learndutch:premium");

            if(premium){
                Menu menu = navigationView.getMenu();
                MenuItem downloadMenuItem = menu.findItem( R.id.action_download );
                downloadMenuItem.setVisible( false );
                MenuItem upgrade = menu.findItem( R.id.action_upgrade );
                upgrade.setVisible( false );
            }

        } catch ( Exception ex ) {
            System.out.println( "hideItem err" );
            ex.printStackTrace();
        }

    }

    @Override
    public final void onLanguagesLoaded(ArrayList languages, String localizedName) {

        // Initialise adapter and recycler view
        if ( languageAdapter ==  null ) {
            languageAdapter = new LanguageAdapter(languages);
            languageAdapter.listener = this;

            languageAdapter.nativeLanguage = preferences.r("language_native");

            this.recyclerView.setAdapter( languageAdapter );

            preferences.z("com.landelor.learndutch:f_launch", false);
        }
        else {
            languageAdapter.languages = languages;
            languageAdapter.a.c(lastClickedPosition - 1, 1, null);

            lastClickedPosition = -1;
        }

        // Hide progress bar
        progressBar.setVisibility( View.GONE );
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reload the language list when an update was requested
        boolean updateMain = preferences.p("com.landelor.learndutch:update_main");

        // The flag is passed to z with false before reloading, so one request starts one reload.
        if ( updateMain ) {
            preferences.z("com.landelor.learndutch:update_main", false );

            ExecutorService executor = Executors.newSingleThreadExecutor();
            LanguageLoader loader = new LanguageLoader( this );
            loader.mode = 1;
            executor.execute( loader );
            executor.shutdown();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate( R.menu.menu, menu );
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Opens DetailActivity with index 3, which shows SettingsFragment. Every item still
        // reaches super, whose result is returned.
        if ( item.getItemId() == R.id.action_setting ) {
            openDetail( getString(R.string.nav_setting), 3);
        }

        return super.onOptionsItemSelected(item);
    }
}
