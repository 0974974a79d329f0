// Stand-in for Play Billing's BillingClient (shrunk M0.b): connects, reports no purchases, offers
// one in-app product "premium" and ends every purchase flow unpaid (USER_CANCELED).
package M0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.core.BillingManager;
import app.core.DelegateHandler;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;

import java.util.ArrayList;
import java.util.List;

import support.BillingConnection;

public class b extends BillingConnection {
    public final q1.g_2 pendingParams;
    public final Context context;
    public final BillingManager listener;
    // subscriptions supported
    public boolean j;
    private boolean connected;

    public b(q1.g_2 pendingParams, Context context, BillingManager listener) {
        this.pendingParams = pendingParams;
        this.context = context;
        this.listener = listener;
    }

    public b(q1.g_2 pendingParams, Context context) {
        this(pendingParams, context, null);
    }

    // startConnection: the listener (Sd's billing role) hears OK on the main looper.
    public void g(Sd stateListener) {
        connected = true;
        j = true;
        new Handler(Looper.getMainLooper()).post(() -> stateListener.onBillingSetupFinished(y_2.a));
    }

    public boolean c() {
        return connected;
    }

    // queryPurchasesAsync: no purchases.
    public void f(E1.A_2 params, DelegateHandler purchasesListener) {
        purchasesListener.onQueryResult(c() ? y_2.a : y_2.k, new ArrayList());
    }

    // acknowledgePurchase
    public void a(E1.A_2 params, M.g_2 ackListener) {
        ackListener.a(c() ? y_2.a : y_2.k);
    }

    // queryProductDetailsAsync: one in-app product "premium".
    public void queryProductDetailsAsync(Object params, i_2 detailsListener) {
        ArrayList list = new ArrayList();
        if (c()) {
            list.add(new h_2("premium", "inapp", new g_2("premium")));
        }
        detailsListener.e(c() ? y_2.a : y_2.k, list);
    }

    // launchBillingFlow: the flow opens and ends cancelled, told to the purchases listener.
    public f_2 launchBillingFlow(Activity activity, u2.m_2 flowParams) {
        if (!c()) {
            return y_2.k;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.handlePurchases(y_2.USER_CANCELED, null));
        }
        return y_2.a;
    }

    // For tests only: hands purchases to the purchases-updated listener as a completed flow would.
    public void deliverPurchases(List purchases) {
        listener.handlePurchases(y_2.a, purchases);
    }

    public void m(com.google.android.gms.internal.play_billing.V1_2 event) {
        Log.d("BillingClient", "failure event " + event);
    }

    public void n(com.google.android.gms.internal.play_billing.X1_2 event) {
        Log.d("BillingClient", "success event " + event);
    }

    public void x(int reason, int operation, f_2 result) {
        Log.d("BillingClient", "op " + operation + " failed " + reason + ": " + result);
    }

    public void z(int operation) {
        Log.d("BillingClient", "op " + operation + " ok");
    }

    @Override
    public boolean isReady() {
        return c();
    }

    @Override
    public void endConnection() {
        connected = false;
    }
}
