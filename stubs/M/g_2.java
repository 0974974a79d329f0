// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (shrunk M.g_2).
package M;

import android.util.Log;

public final class g_2 {
    public void a(M0.f_2 result) {
        Log.d("BillingManager", "acknowledge: " + result.a);
    }
}
