// Stand-in for the shrunk billing runnable D.m_2: kind 1 launches the purchase flow.
package D;

import android.util.Log;

import app.core.BillingManager;

public final class m_2 implements Runnable {
    public final BillingManager manager;
    public final int kind;
    public final u2.m_2 params;

    public m_2(BillingManager manager, int kind, u2.m_2 params) {
        this.manager = manager;
        this.kind = kind;
        this.params = params;
    }

    @Override
    public void run() {
        M0.f_2 result = manager.billingClient.launchBillingFlow(manager.activity, params);
        Log.d("BillingManager", "launchBillingFlow: " + result.a);
    }
}
