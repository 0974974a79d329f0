// Stand-in for Play Billing's BillingClient.Builder (shrunk M0.a_2).
package M0;

import android.content.Context;

public final class a_2 {
    public final Context context;
    // pending purchases params
    public Object b;
    // purchases-updated listener
    public Object c;

    public a_2(Context context) {
        this.context = context;
    }

    // whether to build the alternate client
    public boolean a() {
        return false;
    }
}
