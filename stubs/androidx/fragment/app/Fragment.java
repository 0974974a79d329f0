// Stand-in for androidx.fragment.app.Fragment (AndroidX is not served here); its FragmentManager (M_2) drives the lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.r_2;

public class Fragment {
    /** The arguments. */
    public Bundle l;
    /** The view from onCreateView, null while there is none. */
    public View L;
    /** The host, set while the fragment is attached. */
    public FragmentHostCallback y;
    /** Has an options menu. */
    public boolean H;
    /** Set by the base lifecycle methods (the super-called flag). */
    public boolean J;

    // Manager bookkeeping: 0 none, 1 created, 2 view created, 3 started, 4 resumed.
    int mState;
    boolean mAdded;
    boolean mHidden;
    int mContainerId;
    String mTag;
    int mEnterAnim;
    Lifecycle mViewLifecycle;

    public final void Y(Bundle args) {
        this.l = args;
    }

    /** The activity, or null when detached. */
    public final FragmentActivity k() {
        return y == null ? null : y.k;
    }

    public final FragmentActivity T() {
        FragmentActivity activity = k();
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    public final Context m() {
        return y == null ? null : y.h;
    }

    public final Context U() {
        Context context = m();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final View V() {
        if (L == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return L;
    }

    public final Resources p() {
        return U().getResources();
    }

    public final Resources getResources() {
        return p();
    }

    public final String q(int resId) {
        return p().getString(resId);
    }

    public final String getString(int resId) {
        return p().getString(resId);
    }

    /** The view's lifecycle owner. */
    public final r_2 s() {
        if (mViewLifecycle == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        final Lifecycle lifecycle = mViewLifecycle;
        return new r_2() {
            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }
        };
    }

    public final boolean v() {
        return y != null && mAdded;
    }

    public final boolean w() {
        return mHidden;
    }

    /** registerForActivityResult: the launcher finds the activity's registry when it launches. */
    public final n S(ActivityResultCallback callback, I_2 contract) {
        return new n(this, callback, contract);
    }

    // Lifecycle: the manager calls the shrunk names, which call the full names.
    public void B(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public void onCreate(Bundle savedInstanceState) {
        J = true;
    }

    public View D(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void O(View view, Bundle savedInstanceState) {
        onViewCreated(view, savedInstanceState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        J = true;
    }

    public void onResume() {
        J = true;
    }

    public void onPause() {
        J = true;
    }

    public void onStop() {
        J = true;
    }

    public void onDestroyView() {
        J = true;
    }

    public void N() {
        onDestroy();
    }

    public void onDestroy() {
        J = true;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    public boolean I(MenuItem item) {
        return onOptionsItemSelected(item);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onOptionsMenuClosed(Menu menu) {
    }

    // Hooks the manager calls; DialogFragment puts the view in its Dialog instead of a container.
    View performCreateView(LayoutInflater inflater, ViewGroup container) {
        return D(inflater, container);
    }

    void performStart() {
        onStart();
    }

    void performDestroyView() {
        onDestroyView();
    }
}
