/*
 * Routes many unrelated menu, drawer, inset, ad, fragment and profile-install callbacks through
 * one class. Each instance holds a kind number and one target object, and each callback casts that
 * target to the type it needs, so an instance only serves the callbacks that match what it was
 * built with; any other call fails with a ClassCastException. A few methods also branch on kind:
 * 19 picks the navigation-drawer path over the action-menu path, and 0 picks the practice screen
 * over the review screen. Menu callbacks do local bookkeeping and then forward to the presenter's
 * or view's own callback when one is set.
 */
package app.lesson;

import app.access.AccessCallback;
import app.adrequest.AdRequestOptions;
import app.ads.NotificationScheduler;
import app.appbar.DialogHost;
import app.callbacks.ActionCallback;
import app.common.Checks;
import app.common.ScheduledClose;
import app.dialogs.DialogLauncher;
import app.graphics.InsetBounds;
import app.menu.MenuBuilder;
import app.menu.MenuItemImpl;
import app.menu.MenuPopup;
import app.menu.MenuPopupEntry;
import app.menu.MenuViewCallback;
import app.menu.SubMenuBuilder;
import app.menu.SubMenuCallback;
import navigation.NavigationItemListener;
import app.navmenu.InsetsFrameLayout;
import app.navmenu.NavMenuPresenter;
import app.pager.ValueCallback;
import app.profile.ProfileCallback;
import app.registry.DefaultEntry;
import app.registry.RegistryListener;
import app.stage.StageCallback;
import app.text.TextViewHelper;
import app.view.ContentInserter;
import app.view.InsetsValue;
import app.view.ScrollCallback;
import app.view.WindowInsetsCompat;
import app.widget.ItemSelectedCallback;
import app.widget.MenuCallback;
import app.widget.MenuPresenter;
import app.widget.ResultCallback;
import app.widget.ToolbarHolder;
import app.widget.ToolbarListener;
import app.widget.ToolbarMenu;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Kd;
import com.google.android.material.navigation.NavigationView;
import com.landelor.leanlanguagenew.MainActivity;
import com.landelor.leanlanguagenew.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Every method reads the same final pair of fields, so the constructor that sets them decides
 * which methods can be called on an instance.
 */
public class MultiPurposeListener implements MenuCallback, ProfileCallback, AccessCallback, StageCallback, ScrollCallback, MenuViewCallback, ValueCallback, ItemSelectedCallback, SubMenuCallback, ResultCallback {
    /**
     * Selects a branch in the methods that switch on it: 19 for navigation view versus action menu
     * view, 0 for practice versus review fragment. The EditText and TextView constructors set 7
     * and 8.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in whichever callback is invoked.
     */
    public final Object target;

    /**
     * Builds its own target from the kind: 24 uses the shared default entry, 29 an empty
     * insertion-ordered set for removeListener, and any other value fresh ad request options.
     */
    public MultiPurposeListener(int kind) {
        this.kind = kind;
        switch (kind) {
            case 24: {
                target = DefaultEntry.INSTANCE;
                break;
            }

            case 29: {
                target = new LinkedHashSet();
                break;
            }

            // The test device id added here can later be removed by putAdExtras when live ads are
            // requested for the emulator.
            default: {
                AdRequestOptions options = new AdRequestOptions();
                target = options;
                options.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            }
        }

    }

    private final void ignoreMenu(MenuBuilder menuBuilder) {
    }

    /**
     * When a submenu closes, its root menu is closed first with false, and only then is the
     * presenter's callback told about the original menu and flag.
     */
    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        if (menuBuilder instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menuBuilder).parentMenu.getRootMenu().close(false);
        }

        SubMenuCallback callback = ((MenuPresenter) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, allMenusAreClosing);
        }

    }

    /**
     * Returns false without changes when the presenter's own top-level menu is passed. Any other
     * menu is cast to SubMenuBuilder, so a non-submenu here throws.
     */
    @Override
    public boolean onSubMenuSelected(MenuBuilder menuBuilder) {
        MenuPresenter presenter = (MenuPresenter) this.target;
        MenuBuilder ownMenu = presenter.menu;
        boolean result = false;
        if (menuBuilder == ownMenu) {
            return false;
        } else {
            // Records which item opened the submenu before the callback runs, so the presenter
            // holds the id even when no callback is set and the result stays false.
            presenter.openSubMenuId = ((SubMenuBuilder) menuBuilder).item.id;
            SubMenuCallback callback = presenter.callback;
            if (callback != null) {
                result = callback.onSubMenuSelected(menuBuilder);
            }

            return result;
        }
    }

    /**
     * Clears every pending message on the popup handler (a null token matches all), then finds the
     * showing entry for this menu and schedules a close of the entry after it.
     */
    @Override
    public void scheduleSubMenuClose(MenuBuilder menuBuilder, MenuItemImpl menuItem) {
        MenuPopup popup = (MenuPopup) this.target;
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int index = 0;

        int foundIndex;
        while (true) {
            if (index >= size) {
                foundIndex = -1;
                break;
            }

            // Entries are matched by identity of their menu, not equality, so a different menu
            // with equal contents is not found.
            if (menuBuilder == ((MenuPopupEntry) showingMenus.get(index)).menu) {
                foundIndex = index;
                break;
            }

            ++index;
        }

        // When the menu is not showing, nothing new is posted, but the earlier clear has already
        // run. For showing menus [A, B, C] and menu B, foundIndex becomes 1, then 2, so C is
        // passed along; for C, index 3 is past the end and null is passed.
        if (foundIndex != -1) {
            foundIndex += 1;
            MenuPopupEntry nextEntry = null;
            if (foundIndex < showingMenus.size()) {
                nextEntry = (MenuPopupEntry) showingMenus.get(foundIndex);
            }

            ScheduledClose closeTask = new ScheduledClose(this, nextEntry, menuItem, menuBuilder, 3);
            // The menu is the message token, which lets cancelPendingCallbacks drop exactly this
            // pending close. It runs 200 ms after now on the uptime clock, which does not count
            // deep sleep.
            popup.handler.postAtTime(closeTask, menuBuilder, SystemClock.uptimeMillis() + 200L);
        }
    }

    /**
     * Kind 19 (navigation view) ignores menu changes. Every other kind forwards them to the action
     * menu view's callback when one is set.
     */
    @Override
    public void notifyMenuChanged(MenuBuilder menuBuilder) {
        ActionMenuView menuView;
        MenuViewCallback callback;
        switch(this.kind) {
            case 19:
                break;
            default:
                menuView = (ActionMenuView)this.target;
                callback = menuView.B;
                if (callback != null) {
                    callback.notifyMenuChanged(menuBuilder);
                }
        }

    }

    /**
     * For kind 19 it handles navigation drawer items through the main activity; for other kinds it
     * offers the item to toolbar handlers and then the window callback.
     */
    @Override
    public boolean handleMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {

        boolean handled = true;

        switch(this.kind) {
            case 19:
                NavigationView navigationView = (NavigationView) this.target;
                NavigationItemListener listener = navigationView.p;
                // With no listener on the navigation view the item is reported as not handled.
                // When a listener exists it must be the MainActivity, because it is cast to it.
                handled = false;
                if (listener != null) {
                    MainActivity activity = (MainActivity) listener;
                    int itemId = item.getItemId();
                    if (itemId == R.id.nav_alphabet) {
                        // The number passed with each title tells openDetail which screen to show:
                        // 2 alphabet, 3 settings, 4 all words, 5 practice, and 6 upgrade further
                        // down.
                        activity.openDetail(activity.getString(R.string.nav_alphabet), 2);
                    } else if (itemId == R.id.nav_setting) {
                        activity.openDetail(activity.getString(R.string.nav_setting), 3);
                    } else if (itemId == R.id.nav_all_words) {
                        activity.openDetail(activity.getString(R.string.nav_all_words), 4);
                    } else if (itemId == R.id.nav_practice) {
                        activity.openDetail(activity.getString(R.string.nav_practice), 5);
                    } else if (itemId == R.id.nav_rate) {
                        NotificationScheduler.openAppPage(activity, activity.getPackageName());
                    } else if (itemId == R.id.nav_share) {
                        String shareText = activity.getString(R.string.app_name);

                        try {
                            String storeLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                            // This plain-text intent only probes which installed activities accept
                            // a text share. It is also the fallback chooser target when no package
                            // passes the filter below.
                            Intent probeIntent = new Intent("android.intent.action.SEND");
                            probeIntent.putExtra("android.intent.extra.TEXT", shareText);
                            probeIntent.setType("text/plain");
                            ArrayList targets = new ArrayList();

                            Iterator resolveIterator = activity.getPackageManager().queryIntentActivities(probeIntent, 0).iterator();

                            while (resolveIterator.hasNext()) {
                                ResolveInfo info = (ResolveInfo) resolveIterator.next();
                                String packageName = info.activityInfo.packageName;
                                // Keeps only activities whose package name contains one of these
                                // substrings. This is a plain substring test, so any package
                                // containing gm or mail also passes.
                                if (packageName.contains("facebook") || packageName.contains("twitter") || packageName.contains("mail") || packageName.contains("gm") || packageName.contains("sms")) {
                                    Intent targetIntent = new Intent();
                                    targetIntent.setComponent(new ComponentName(packageName, info.activityInfo.name));
                                    targetIntent.setAction("android.intent.action.SEND");
                                    targetIntent.putExtra("android.intent.extra.SUBJECT", shareText + " 9000 words and phrases");
                                    targetIntent.putExtra("android.intent.extra.TEXT", storeLink);
                                    targetIntent.putExtra("android.intent.extra.STREAM", activity.getString(R.string.app_name));
                                    targetIntent.setType("text/plain");
                                    targetIntent.setPackage(packageName);
                                    targets.add(targetIntent);
                                }
                            }

                            // The first matching app becomes the chooser's main intent and the
                            // rest become initial intents. If no installed app matched, the plain
                            // text share is the chooser's intent.
                            Intent firstIntent = targets.isEmpty() ? probeIntent : (Intent) targets.remove(0);
                            Intent chooser = Intent.createChooser(firstIntent, "Share");
                            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) targets.toArray(new Parcelable[0]));
                            activity.startActivity(chooser);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (itemId == R.id.nav_more_apps) {

                        try {
                            // Tries the store app's market scheme first. If no activity handles
                            // it, the web search URL is opened instead, and a failure there is not
                            // caught.
                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub: SampleStudio")));
                        } catch (ActivityNotFoundException e) {
                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/search?q=pub: SampleStudio")));
                        }
                    } else if (itemId == R.id.nav_upgrade_page) {
                        activity.openDetail(activity.getString(R.string.nav_upgrade), 6);
                    } else if (itemId == R.id.nav_contact) {

                        try {
                            Intent mailIntent = new Intent("android.intent.action.SENDTO");
                            mailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mailIntent.setData(Uri.parse("mailto:"));
                            mailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
                            mailIntent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                            mailIntent.putExtra("android.intent.extra.TEXT", "Hi");
                            // The mail intent starts only when some activity resolves it; with no
                            // mail app the tap does nothing visible.
                            if (mailIntent.resolveActivity(activity.getPackageManager()) != null) {
                                activity.startActivity(mailIntent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (itemId == R.id.nav_upgrade_dialog) {
                        // The upgrade dialog fragment is created once and reused on later taps.
                        if (activity.dialogFragment == null) {
                            activity.dialogFragment = new UpgradeDialogFragment();
                        }

                        androidx.fragment.app.Fragment fragment = activity.dialogFragment;
                        // Shows the dialog unless the fragment already has a view attached to a
                        // window with visibility 0 (View.VISIBLE) and both of its own state checks
                        // allow skipping; a repeat tap while it is on screen therefore does
                        // nothing.
                        if (fragment == null || !fragment.v() || fragment.w() || fragment.L == null || fragment.L.getWindowToken() == null || fragment.L.getVisibility() != 0) {
                            activity.dialogFragment.c0(activity.u(), "dialog");
                            // launchPurchase runs only once the ad manager exists and has recorded
                            // a response code of 0 or more.
                            if (activity.adMobManager != null && activity.adMobManager.lastResponseCode > -1) {
                                activity.dialogFragment.launchPurchase(activity);
                            }
                        }
                    } else if (itemId == R.id.nav_website) {
                        Intent siteIntent = new Intent("android.intent.action.VIEW");
                        siteIntent.setData(Uri.parse("https://www.site.example/"));
                        activity.startActivity(siteIntent);
                    } else if (itemId == R.id.nav_feedback) {
                        DialogLauncher.getInstance().show(activity, new ActionCallback(8));
                    }

                    // Runs after every branch, including unmatched item ids, so any item with a
                    // listener present is reported as handled.
                    activity.drawerLayout.d();
                    handled = true;
                }
                return handled;
            default:
                // Action menu path: with no toolbar menu attached, the item is reported as not
                // handled.
                ActionMenuView actionMenuView = (ActionMenuView) this.target;
                ToolbarMenu toolbarMenu = actionMenuView.G;
                if (toolbarMenu != null) {
                    Toolbar toolbar = ((ToolbarHolder) toolbarMenu).toolbar;
                    Iterator iterator = toolbar.M_3.handlers.iterator();

                    boolean pickedByHandler;
                    // Stops at the first handler that accepts the item, so later handlers never
                    // see it.
                    while (true) {
                        if (!iterator.hasNext()) {
                            pickedByHandler = false;
                            break;
                        }

                        if (((MenuHandler) iterator.next()).onMenuItemPicked(item)) {
                            pickedByHandler = true;
                            break;
                        }
                    }

                    boolean selected;
                    if (pickedByHandler) {
                        selected = true;
                    } else {
                        ToolbarListener toolbarListener = toolbar.O;
                        if (toolbarListener != null) {
                            // Falls back to the owner's window callback with feature id 0. This
                            // needs the toolbar listener to be a DialogHost, because it is cast to
                            // it.
                            selected = ((DialogHost) toolbarListener).owner.windowCallback.onMenuItemSelected(0, item);
                        } else {
                            selected = false;
                        }
                    }

                    if (selected) {
                        // handled is still true on this path, so the method returns true only when
                        // a handler or the window callback took the item.
                        return handled;
                    }
                }
                return false;
        }

    }

    @Override
    public boolean toggleDrawerFor(View view) {
        // The getClass call throws NullPointerException first if the target is null.
        DrawerLayout drawerLayout = (DrawerLayout)this.target;
        drawerLayout.getClass();
        // Acts only when the static check o accepts the view and j reports anything other than 2.
        // The return value tells the caller whether c was called.
        if (DrawerLayout.o(view) && drawerLayout.j(view) != 2) {
            drawerLayout.c(view, true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Turns a profile-install result code into a label for the log, then passes the code to the
     * receiver.
     */
    @Override
    public void onResultCode(int resultCode, Serializable extra) {
        String message;
        switch(resultCode) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            // Code 9 and any code not listed get no label, but they are still logged and
            // forwarded.
            case 9:
            default:
                message = "";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }

        // Codes 6, 7 and 8 are logged as errors with the extra as their cause, so for those codes
        // the extra must be a Throwable or null, or the cast fails. Every other code is logged at
        // debug level.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable)extra);
        }

        ((ProfileInstallReceiver)this.target).setResultCode(resultCode);
    }

    @Override
    public void onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onStageChanged(int value) {
    }

    @Override
    public void onProgressChanged(int value) {
    }

    /**
     * Needs a target of the fragment type X_2 and calls its a method.
     */
    @Override
    public void dismissFragment() {
        ((androidx.fragment.app.X_2)this.target).a();
    }

    /**
     * Removes only messages posted with this menu as token, such as the delayed close from
     * scheduleSubMenuClose. Messages for other menus stay queued.
     */
    @Override
    public void cancelPendingCallbacks(MenuBuilder menuBuilder, MenuItemImpl menuItem) {
        ((MenuPopup)this.target).handler.removeCallbacksAndMessages(menuBuilder);
    }

    @Override
    public void onPageScrolled(int position, float offset) {
    }

    /**
     * The target is cast to both InsetsFrameLayout and NavigationView, so it must be an instance
     * of both.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        InsetsFrameLayout layout = (InsetsFrameLayout)this.target;
        // The rectangle is created once and reused, and each call overwrites it with the latest
        // system insets.
        if (layout.insets == null) {
            layout.insets = new Rect();
        }

        layout.insets.set(windowInsets.getInsetLeft(), windowInsets.getInsetTop(), windowInsets.getInsetRight(), windowInsets.getInsetBottom());
        NavMenuPresenter presenter = ((NavigationView)this.target).o;
        presenter.getClass();
        int topInset = windowInsets.getInsetTop();
        // Header top padding changes only when the top inset changes. For a top inset of 24 with
        // an empty menu view and header padding enabled, the header gets 24; once the menu view
        // has children it gets 0.
        if (presenter.topInset != topInset) {
            presenter.topInset = topInset;
            int headerPadding;
            if (presenter.menuView.getChildCount() <= 0 && presenter.headerPaddingEnabled) {
                headerPadding = presenter.topInset;
            } else {
                headerPadding = 0;
            }

            View header = presenter.headerLayout;
            header.setPadding(0, headerPadding, 0, header.getPaddingBottom());
        }

        View header = presenter.headerLayout;
        // Bottom padding follows the bottom inset on every call, unlike the top padding above.
        header.setPadding(0, header.getPaddingTop(), 0, windowInsets.getInsetBottom());
        ContentInserter.dispatchApplyInsets(presenter.menuView, windowInsets);
        InsetsValue impl = windowInsets.impl;
        // Skips drawing when there are no insets or no foreground to draw in them, then schedules
        // a redraw for the next animation frame.
        layout.setWillNotDraw(impl.getInsets().equals(InsetBounds.EMPTY) || layout.insetForeground == null);
        layout.postInvalidateOnAnimation();
        // Returns the consumed insets so views after this one do not apply them again.
        return impl.consume();
    }

    /**
     * Stores the extras under the adapter's class name in the network extras of the options built
     * by the int constructor.
     */
    public void putAdExtras(Bundle extras) {
        AdRequestOptions options = (AdRequestOptions)this.target;
        options.getClass();
        Class adapterClass = AdMobAdapter.class;
        options.networkExtras.putBundle(AdMobAdapter.class.getName(), extras);
        // The class comparison always holds here, so the outcome depends only on the flag. A
        // missing flag reads as false and leaves the test device id in place.
        if (AdMobAdapter.class.equals(adapterClass) && extras.getBoolean("_emulatorLiveAds")) {
            options.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }

    }

    /**
     * Chooses where to read the result from by the type of the fragment's host: when the host is
     * an h_2 it reads through the host itself, otherwise through T().
     */
    public Object getHostState(Object input) {
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)this.target;
        androidx.fragment.app.FragmentHostCallback host = fragment.y;
        return host instanceof androidx.activity.result.h_2 ? host.k.q : fragment.T().q;
    }

    /**
     * Synchronized on this listener. Removing a listener that is not in the set does nothing.
     */
    public synchronized void removeListener(RegistryListener listener) {
        ((LinkedHashSet)this.target).remove(listener);
    }

    /**
     * Needs the target to be a fragment host callback and calls N on its j member.
     */
    public void flushPendingActions() {
        ((androidx.fragment.app.FragmentHostCallback)this.target).j.N();
    }

    /**
     * Does nothing for a null owner, or when the dialog fragment's j0 flag is false.
     */
    public void showDialogView(Object owner) {
        if ((androidx.lifecycle.r_2)owner != null) {
            androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment)this.target;
            if (dialogFragment.j0) {
                View view = dialogFragment.V();
                // The dialog fragment's view must not already have a parent; if it does, an
                // IllegalStateException is thrown instead of setting content.
                if (view.getParent() == null) {
                    if (dialogFragment.n0 != null) {
                        // The message is built only when debug logging for FragmentManager is
                        // enabled. It prints this listener, not the fragment.
                        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                            StringBuilder builder = new StringBuilder();
                            builder.append("DialogFragment ");
                            builder.append(this);
                            builder.append(" setting the content view on ");
                            builder.append(dialogFragment.n0);
                            Log.d("FragmentManager", builder.toString());
                        }

                        // With no n0 set, the view is left unattached without an error.
                        dialogFragment.n0.setContentView(view);
                    }

                } else {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
            }
        }
    }

    /**
     * Kind 0 only stores the value on the practice fragment. Every other kind also marks the
     * review fragment as changed and refreshes it.
     */
    public void setSelectedValue(String value) {
        Object currentTarget;
        switch(this.kind) {
            case 0:
                ((PracticeFragment)this.target).selectedValue = value;
                break;
            default:
                currentTarget = this.target;
                ((ReviewFragment)currentTarget).selectedValue = value;
                ((ReviewFragment)currentTarget).changed = true;
                ((ReviewFragment)currentTarget).refresh(true);
        }

    }

    /**
     * Takes the first received value as the selection. Any later values are ignored.
     */
    public void onValuesReceived(ArrayList values) {
        Object currentTarget = this.target;
        switch(this.kind) {
            case 0:
                // On the practice screen a null or empty list leaves everything as it was.
                // Otherwise the answer is compared with the reference, shown in the hint message,
                // and the result is updated.
                if (values != null && !values.isEmpty()) {
                    ((PracticeFragment)currentTarget).selectedValue = (String)values.get(0);
                    boolean matches = NotificationScheduler.matches(((PracticeFragment)currentTarget).reference, ((PracticeFragment)currentTarget).selectedValue);
                    ((PracticeFragment)currentTarget).messageView.setText(String.format(((PracticeFragment)currentTarget).q(R.string.answer_hint_format), ((PracticeFragment)currentTarget).selectedValue));
                    ((PracticeFragment)currentTarget).messageView.setVisibility(View.VISIBLE);
                    ((PracticeFragment)currentTarget).updateResult(matches);
                }
                break;
            default:
                // On the review screen the selection changes only when there is a value, but the
                // fragment is marked changed and refreshed even for a null or empty list.
                if (values != null && values.size() > 0) {
                    ((ReviewFragment)currentTarget).selectedValue = (String)values.get(0);
                }

                ((ReviewFragment)currentTarget).changed = true;
                ((ReviewFragment)currentTarget).refresh(true);
        }
    }

    /**
     * Takes a caller-supplied target, so the caller must pair the kind with a target of the type
     * the intended callbacks cast to.
     */
    public MultiPurposeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes the kind at 7 and throws through checkNotNull on a null EditText before wrapping it in
     * Kd.
     */
    public MultiPurposeListener(EditText editText) {
        this.kind = 7;
        Checks.checkNotNull(editText, "editText cannot be null");
        this.target = new Kd(editText);
    }

    /**
     * Fixes the kind at 8 and rejects a null TextView before wrapping it in a TextViewHelper.
     */
    public MultiPurposeListener(TextView textView) {
        this.kind = 8;
        Checks.checkNotNull(textView, "textView cannot be null");
        this.target = new TextViewHelper(textView);
    }
}
