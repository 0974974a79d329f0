// Stand-in for androidx.fragment.app.DialogFragment (AndroidX is not served here): shows its view in an android.app.Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class DialogFragment extends Fragment {
    /** Style: 0 normal, 1 no title, 2 no frame, 3 no input. */
    public int g0_3;
    /** Theme of the Dialog, 0 for the default. */
    public int h0;
    /** Shows as a dialog (rather than in a container). */
    public boolean j0 = true;
    /** The Dialog while the view exists. */
    public Dialog n0;
    boolean mDismissed;

    /** show(manager, tag). */
    public final void c0(M_2 manager, String tag) {
        mDismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    /** dismiss: closes the Dialog and removes the fragment. */
    public final void a0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (mDismissed) return;
        mDismissed = true;
        if (n0 != null) {
            n0.setOnDismissListener(null);
            n0.dismiss();
        }
        if (y != null && mAdded) y.j.beginTransaction().remove(this).commit();
    }

    @Override
    View performCreateView(LayoutInflater inflater, ViewGroup container) {
        if (!j0) return super.performCreateView(inflater, container);
        Dialog dialog = new Dialog(y.k, h0);
        if (g0_3 != 0) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        n0 = dialog;
        View view = D(LayoutInflater.from(dialog.getContext()), null);
        if (view != null) dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                a0(true, true);
            }
        });
        return view;
    }

    @Override
    void performStart() {
        super.performStart();
        if (n0 != null && !mDismissed) n0.show();
    }

    @Override
    void performDestroyView() {
        super.performDestroyView();
        if (n0 != null) {
            n0.setOnDismissListener(null);
            n0.dismiss();
            n0 = null;
        }
    }
}
