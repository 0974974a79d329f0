// Stand-in for androidx.activity.ComponentActivity (AndroidX is not served here): back dispatcher, menu host, result registry.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.r_2;

public class ComponentActivity extends Activity implements r_2 {
    final Lifecycle lifecycle = new Lifecycle();
    /** The menu host: providers added with g(provider, owner, state). */
    public final MenuHostHelper i = new MenuHostHelper(this);
    /** The activity-result registry. */
    public final ActivityResultRegistry q = new ActivityResultRegistry(this);
    final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(new Runnable() {
        @Override
        public void run() {
            // The library wraps this call and swallows the IllegalStateException raised once state
            // has been saved; this stub lets that exception propagate.
            ComponentActivity.super.onBackPressed();
        }
    });

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The OnBackPressedDispatcher. */
    public final OnBackPressedDispatcher n() {
        return backDispatcher;
    }

    /**
     * This stub only marks the lifecycle CREATED and never saves or restores the activity-result
     * registry, unlike the library, whose onCreate also restores saved state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.state = Lifecycle.State.CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.state = Lifecycle.State.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.state = Lifecycle.State.RESUMED;
    }

    @Override
    protected void onPause() {
        lifecycle.state = Lifecycle.State.STARTED;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.state = Lifecycle.State.CREATED;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.state = Lifecycle.State.DESTROYED;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        backDispatcher.b();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            i.onCreateMenu(menu, getMenuInflater());
            return true;
        }
        return show;
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        boolean show = super.onPreparePanel(featureId, view, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            i.onPrepareMenu(menu);
            return true;
        }
        return show;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) return true;
        return featureId == Window.FEATURE_OPTIONS_PANEL && i.onMenuItemSelected(item);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        if (featureId == Window.FEATURE_OPTIONS_PANEL) i.onMenuClosed(menu);
        super.onPanelClosed(featureId, menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!q.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!q.dispatchPermissions(requestCode, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
