// Stand-in for Play Billing's alternate BillingClient implementation (shrunk M0.t_2); same behaviour as M0.b.
package M0;

import android.content.Context;

import app.core.BillingManager;

public final class t_2 extends b {
    public t_2(q1.g_2 pendingParams, Context context, BillingManager listener) {
        super(pendingParams, context, listener);
    }

    public t_2(q1.g_2 pendingParams, Context context) {
        super(pendingParams, context);
    }
}
