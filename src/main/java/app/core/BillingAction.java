package app.core;

import E1.A_2;

/** kind 0 runs once billing is set up: queries the owned in-app purchases (DelegateHandler kind 0 gets the result). */
public final class BillingAction implements Runnable {
    public final BillingManager manager;
    public final int kind;

    public BillingAction(BillingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        A_2 params = new A_2(2);
        params.h = "inapp";
        manager.billingClient.f(new A_2(params), new DelegateHandler(0, manager));
    }
}
