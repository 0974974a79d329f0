// Stand-in for Play Billing's BillingFlowParams (shrunk u2.m_2).
package u2;

import M0.c_2;

public final class m_2 {
    public final c_2 a;

    public m_2(c_2 productDetailsParams) {
        this.a = productDetailsParams;
    }
}
