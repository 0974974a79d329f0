package app.core;

/** The home screen as the upgrade dialog's host (MainActivity, which owns the BillingManager). */
public interface MainHost {
}
