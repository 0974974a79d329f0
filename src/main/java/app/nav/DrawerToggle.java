/*
 * Keeps a toolbar's navigation arrow and its content description in step with a DrawerLayout's
 * state. When the drawer opens, it also requests notification permission if needed. The
 * constructor puts a ViewClickListener on the toolbar's navigation button and builds the
 * ArrowDrawable from the toolbar delegate's themed context. The drawer callbacks feed progress
 * into setArrowProgress: 1 when opened, 0 when closed, and the clamped offset while sliding.
 */
package app.nav;

import app.compat.PermissionHelper;
import app.drawer.DrawerCallback;
import app.graphics.ArrowDrawable;
import app.listener.ViewClickListener;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;
import com.landelor.leanlanguagenew.MainActivity;
import com.landelor.leanlanguagenew.R;

public final class DrawerToggle implements DrawerCallback {
    public final MainActivity activity;
    public final ArrowDrawable arrowDrawable;
    public final DrawerLayout drawerLayout;
    public final Sd toolbarDelegate;
    public final int openRes;
    public final int closeRes;
    public boolean opened;
    public boolean iconWarningShown;

    public DrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.activity = mainActivity;
        this.opened = false;
        this.toolbarDelegate = new Sd(toolbar);
        
        toolbar.setNavigationOnClickListener(new ViewClickListener(2, this));
        
        this.drawerLayout = drawerLayout;
        this.openRes = R.string.navigation_drawer_open;
        this.closeRes = R.string.navigation_drawer_close;
        // Built from toolbarDelegate, so toolbarDelegate must be assigned before this line.
        this.arrowDrawable = new ArrowDrawable(this.toolbarDelegate.getThemedContext());
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setArrowProgress(1.0f);
        this.toolbarDelegate.setNavigationDescription(this.closeRes);
        System.out.println("onDrawerOpened");
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // check.
        if (Build.VERSION.SDK_INT >= 33) {
            // Any nonzero checkPermission result triggers a request for that one permission with
            // request code 100.
            if (PermissionHelper.checkPermission(this.activity, android.Manifest.permission.POST_NOTIFICATIONS) != 0) {
                PermissionHelper.requestPermissions(this.activity, 
                     new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 
                     100);
            }
        }
    }

    @Override
    public void onDrawerSlide(float slideOffset) {
        // Offsets outside 0..1 are clamped, so -0.2 becomes 0 and 1.3 becomes 1. An end that is
        // reached exactly can then flip the mirrored flag.
        setArrowProgress(Math.min(1.0f, Math.max(0.0f, slideOffset)));
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setArrowProgress(0.0f);
        this.toolbarDelegate.setNavigationDescription(this.openRes);
    }

    /**
     * Only exact 1 and 0 change mirrored; values in between keep the last mirror state. For
     * example, opening to 1 sets mirrored, sliding back to 0.5 keeps it mirrored with progress
     * 0.5, and only reaching 0 clears it. A redraw is requested only when a field actually
     * changes.
     */
    public final void setArrowProgress(float progress) {
        ArrowDrawable arrow = this.arrowDrawable;
        if (progress == 1.0f) {
            if (!arrow.mirrored) {
                arrow.mirrored = true;
                arrow.invalidateSelf();
            }
        } else if (progress == 0.0f) {
            if (arrow.mirrored) {
                arrow.mirrored = false;
                arrow.invalidateSelf();
            }
        }
        if (arrow.progress != progress) {
            arrow.progress = progress;
            arrow.invalidateSelf();
        }
    }
    
}
