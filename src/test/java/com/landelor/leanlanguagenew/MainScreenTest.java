/*
 * Checks the home screen's navigation, back handling, billing and upgrade dialog, and
 * DetailActivity's banner and up/back behaviour, under Robolectric. Each test builds fresh
 * activities through home() or detail() and then settles, so work posted from other threads has
 * run before anything is asserted. Started activities are read back one at a time through next().
 * The ad singleton is reset before every test, so no banner carries over from an earlier test.
 */
package com.landelor.leanlanguagenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import admanager.AdManager;
import adsdk.BannerSize;
import adsdk.BannerView;
import app.lesson.UpgradeDialogFragment;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;
import com.landelor.leanlanguagenew.dto.DetailDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import androidx.drawerlayout.widget.DrawerLayout;

/** The home screen's jobs (grid, drawer, menu, back, billing, upgrade dialog) and DetailActivity's banner and back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Product key passed to premium() and set by the back-press test.
     */
    private static final String PREMIUM = "com.landelor.learndutch:premium";

    @Before
    public void clearSharedAds() {
        // The ads holder is a process-wide singleton; each test starts with no banner, as a fresh app would.
        AdManager.getInstance().bannerView = null;
        // The interstitial is cleared for the same reason as the banner.
        AdManager.getInstance().interstitialAd = null;
    }

    /**
     * Settling after setup lets the screen's asynchronous work finish, so the grid and menus are
     * complete when a test reads them.
     */
    private static MainActivity home() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStartTest.settle();
        return main;
    }

    /**
     * The index extra picks the page; 3 is the settings page, as the drawer mapping below shows.
     */
    private static DetailActivity detail(int index) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("index", index);
        DetailActivity page = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        AppStartTest.settle();
        return page;
    }

    /**
     * Robolectric hands out each started intent only once, so consecutive calls see the intents of
     * consecutive clicks. A click that started nothing fails the test here.
     */
    private static Intent next(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static boolean premium() {
        return Sd.m(RuntimeEnvironment.getApplication()).p(PREMIUM);
    }

    @Test
    public void topicTileOpensItsWords() throws Exception {
        MainActivity main = home();
        // Tile 1 and adapter item 1 must be the same topic for the cateId and title checks to mean
        // anything.
        View tile = main.recyclerView.getChildAt(1);
        DetailDTO topic = (DetailDTO) main.languageAdapter.languages.get(1);
        String shown = ((TextView) tile.findViewById(R.id.title)).getText().toString();
        tile.performClick();
        Intent intent = next(main);
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // The defaults, 0 for index and -1 for cateId, differ from the expected values, so a
        // missing extra fails the check.
        assertEquals(1, intent.getIntExtra("index", 0));
        assertEquals(topic.id, intent.getIntExtra("cateId", -1));
        assertEquals(shown, intent.getStringExtra("title"));
    }

    @Test
    public void drawerRowsOpenPagesAndOutsideLinks() throws Exception {
        MainActivity main = home();
        // Each pair is a drawer row id and the DetailActivity index it must open; index 1 is the
        // topic page from the tile test.
        int[][] pages = {{R.id.nav_alphabet, 2}, {R.id.nav_setting, 3}, {R.id.nav_all_words, 4},
                {R.id.nav_practice, 5}, {R.id.nav_upgrade_page, 6}};
        for (int[] page : pages) {
            clickDrawerRow(main, page[0]);
            Intent intent = next(main);
            assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(page[1], intent.getIntExtra("index", 0));
        }
        // The ids are kept as strings so they can share one array with the expected URIs; they are
        // parsed back when clicked.
        String[][] links = {{"" + R.id.nav_rate, "market://details?id=" + main.getPackageName()},
                {"" + R.id.nav_more_apps, "market://search?q=pub: SampleStudio"},
                {"" + R.id.nav_website, "https://www.site.example/"}};
        for (String[] link : links) {
            clickDrawerRow(main, Integer.parseInt(link[0]));
            Intent intent = next(main);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(link[1], intent.getDataString());
        }
    }

    /**
     * Opens the drawer first, as a user would. performClick returns true only if the row has a
     * click listener.
     */
    private static void clickDrawerRow(MainActivity main, int id) {
        main.drawerLayout.openDrawer(main.navigationView);
        assertTrue(main.navigationView.findViewById(id).performClick());
        assertFalse("drawer closes after a click", DrawerLayout.o(main.navigationView));
    }

    @Test
    public void settingsMenuItemOpensSettingsPage() throws Exception {
        MainActivity main = home();
        // The settings menu item must lead to the same page, index 3, as the drawer row, with the
        // nav_setting title.
        shadowOf(main).clickMenuItem(R.id.action_setting);
        Intent intent = next(main);
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("index", 0));
        assertEquals(main.getString(R.string.nav_setting), intent.getStringExtra("title"));
    }

    @Test
    public void backOnHomeClosesDrawerThenAsksToUpgradeOrFinishes() throws Exception {
        MainActivity main = home();
        main.drawerLayout.openDrawer(main.navigationView);
        // The first back with the drawer open must only close the drawer and show no dialog.
        main.onBackPressed();
        assertFalse(DrawerLayout.o(main.navigationView));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With the drawer closed and no premium, back shows the upgrade dialog titled with the app
        // name and leaves the activity running.
        main.onBackPressed();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(alert);
        assertTrue(alert.isShowing());
        assertEquals(main.getString(R.string.app_name), shadowOf(alert).getTitle().toString());
        assertFalse(main.isFinishing());

        // Billing setup has already run (and found no purchase), so the flag set now stays.
        Sd.m(main).z(PREMIUM, true);
        // Once premium is set, back finishes the activity without a dialog.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void billingSetupLeavesPremiumOff() throws Exception {
        // The consent step stores eau=1, which shows "Remove ads".
        Sd.m(RuntimeEnvironment.getApplication()).A(1, "com.landelor.learndutch:eau");
        MainActivity main = home();
        // 0 is Play Billing's OK response code, so setup connected; the upgrade and download rows
        // stay visible because no premium was found.
        assertEquals(0, main.adMobManager.lastResponseCode);
        assertTrue(main.adMobManager.initialized);
        assertFalse(premium());
        Menu menu = main.navigationView.getMenu();
        assertTrue(menu.findItem(R.id.action_upgrade).isVisible());
        assertTrue(menu.findItem(R.id.action_download).isVisible());
    }

    @Test
    public void upgradeDialogAnsweredUnpaid() throws Exception {
        MainActivity main = home();
        clickDrawerRow(main, R.id.nav_upgrade_dialog);
        // The dialog fetches its product offer asynchronously, so the test settles before checking
        // productDetails.
        AppStartTest.settle();
        UpgradeDialogFragment dialog = (UpgradeDialogFragment) main.u().C("dialog");
        assertNotNull(dialog);
        assertTrue(dialog.n0.isShowing());
        assertNotNull("the product offer was fetched", dialog.productDetails);

        // Clearing the log means only messages from the purchase click are searched below.
        ShadowLog.clear();
        dialog.n0.findViewById(R.id.upgradeBtn).performClick();
        AppStartTest.settle();
        assertTrue(ShadowLog.getLogsForTag("BillingManager").stream()
                .anyMatch(log -> log.msg.contains("user cancelled")));
        assertFalse(premium());
        // After the cancelled purchase, premium stays off and the dialog is gone.
        assertNull(main.u().C("dialog"));
    }

    @Test
    public void bannerHiddenWhenNoAdFills() throws Exception {
        DetailActivity page = detail(3);
        View container = page.findViewById(R.id.adMobContainer);
        // The shared banner view becomes the container's first child even though it stays hidden.
        assertEquals(AdManager.getInstance().bannerView, ((android.view.ViewGroup) container).getChildAt(0));
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void bannerSizeFollowsScreenWidthWithinHeightLimits() throws Exception {
        // {width dp, height dp, expected banner height}
        int[][] cases = {
                {411, 891, 64},  // round(411 / 320 * 50)
                {500, 891, 68},  // fixed 68 band
                {600, 891, 77},  // round(600 / 468 * 60)
                {640, 891, 81},  // fixed 81 band
                {700, 891, 87},  // round(700 / 728 * 90)
                {700, 400, 60},  // capped at 15% of the height
                {411, 300, 50},  // 50 floor wins over a 45 cap
        };
        for (int[] c : cases) {
            // Qualifiers apply to activities created afterwards. Clearing the banner first forces
            // each case to build a new one for its own screen instead of reusing the previous
            // size.
            RuntimeEnvironment.setQualifiers("w" + c[0] + "dp-h" + c[1] + "dp");
            AdManager.getInstance().bannerView = null;
            detail(3);
            BannerSize size = ((BannerView) AdManager.getInstance().bannerView).adSize;
            String at = c[0] + "x" + c[1];
            // The banner always takes the full screen width in dp; only the height varies from
            // case to case.
            assertEquals(at, c[0], size.width);
            assertEquals(at, c[2], size.height);
            assertTrue(at, size.adaptive);
        }
    }

    @Test
    public void upAndBackFinishDetailPage() throws Exception {
        // A page that is finishing cannot be reused, so up and back each get their own page.
        DetailActivity up = detail(3);
        // Up arrives as android.R.id.home; true means the page handled it.
        assertTrue(up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(up.isFinishing());

        DetailActivity back = detail(3);
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }
}
