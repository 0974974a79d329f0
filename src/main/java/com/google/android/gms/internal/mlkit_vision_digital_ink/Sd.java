package com.google.android.gms.internal.mlkit_vision_digital_ink;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.Toolbar;

import app.core.BillingManager;

import java.util.Arrays;
import java.util.List;

/**
 * Three roles in one class: the preferences helper over the default SharedPreferences (m, p, q, r,
 * z, A, h; i the editor), the drawer toggle's toolbar delegate (Sd(toolbar)) and the
 * billing connection listener (Sd(manager, runnable, 9, false)) that runs its action once setup
 * succeeds.
 */
public final class Sd {
    // Languages written in another script, shown with their romanisation.
    static final List ROMANISED = Arrays.asList("arabic", "bulgarian", "chinese", "greek", "hebrew", "japanese", "korean", "russian", "thailand");

    public SharedPreferences g;
    public Object i;
    public Toolbar toolbar;
    public BillingManager manager;
    public Runnable action;
    public int kind;

    public Sd(Context context) {
        this.g = PreferenceManager.getDefaultSharedPreferences(context);
        this.i = g.edit();
    }

    public Sd(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public Sd(BillingManager manager, Runnable action, int kind, boolean unused) {
        this.manager = manager;
        this.action = action;
        this.kind = kind;
    }

    public static Sd m(Context context) {
        return new Sd(context);
    }

    /** A flag; f_launch is true until the first launch clears it, every other flag false. */
    public final boolean p(String key) {
        return g.getBoolean(key, key.endsWith(":f_launch"));
    }

    public final int q(String key) {
        return g.getInt(key, 0);
    }

    /** A string; the settings the code parses read their defaults when unset. */
    public final String r(String key) {
        String def = "goal_target".equals(key) ? "5" : "notification_time".equals(key) ? "60" : "";
        return g.getString(key, def);
    }

    public final void z(String key, boolean value) {
        ((SharedPreferences.Editor) i).putBoolean(key, value).commit();
    }

    public final void A(int value, String key) {
        ((SharedPreferences.Editor) i).putInt(key, value).commit();
    }

    /** Whether words of this language show their romanisation. */
    public final boolean h(String language) {
        return ROMANISED.contains(language);
    }

    // Toolbar delegate role.

    public final Context getThemedContext() {
        return toolbar.getContext();
    }

    public final void setNavigationDescription(int description) {
        toolbar.setNavigationContentDescription(description);
    }

    /** Whether the navigation button can show: a toolbar always has one. */
    public final boolean isNavigationVisible() {
        return true;
    }

    public final void setNavigationIcon(Drawable icon, int description) {
        toolbar.setNavigationIcon(icon);
        setNavigationDescription(description);
    }

    // Billing connection role.

    public final void onBillingSetupFinished(M0.f_2 result) {
        BillingManager m = manager;
        m.lastResponseCode = result.a;
        if (result.a == 0) {
            m.initialized = true;
            if (action != null) action.run();
        }
    }
}
