package app.core;

import java.util.Collections;

/** Queries the "premium" in-app product; listener (DelegateHandler kind 6) gets e(result, list). */
public final class PurchaseRunnable implements Runnable {
    public static final String PRODUCT = "premium";
    public final BillingManager manager;
    public final DelegateHandler listener;

    public PurchaseRunnable(BillingManager manager, DelegateHandler listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.billingClient.queryProductDetailsAsync(Collections.singletonList(PRODUCT), listener);
    }
}
