package app.billing;

/**
 * What a screen hears from BillingManager; every hook is empty, so a screen overrides only the
 * ones it needs.
 */
public class BillingListenerAdapter {

    /** The store is connected and purchases can be read. */
    public void onBillingInitialized() {
    }

    /** The store could not be reached, or a purchase was not paid. */
    public void onBillingError() {
    }

    /** A purchase was paid. */
    public void onProductPurchased() {
    }
}
