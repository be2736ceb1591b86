/*
 * Wraps one BillingProcessor for the single premium product. Construction connects to the store,
 * purchase starts the buy flow from an activity, and release ends the connection. The processor's
 * handler callbacks are reduced to the listener's three hooks, which take no arguments, so product
 * ids, transaction details and error codes stop here.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import billingstore.BillingProcessor;
import billingstore.TransactionDetails;

/**
 * Talks to the store: the constructor starts the connection, and the store's answers go to the
 * listener.
 */
public class BillingManager implements BillingProcessor.IBillingHandler {
    /** The one product the app sells: premium, which unlocks every workout. */
    public static final String PRODUCT_ID = "premium";
    public static final String LICENSE_KEY = "";

    public final BillingProcessor billingProcessor;
    public final BillingListenerAdapter listener;

    public BillingManager(Context context, BillingListenerAdapter listener) {
        // The listener is set before the processor exists because the processor gets this object
        // as its handler, and every callback forwards to listener.
        this.listener = listener;
        billingProcessor = new BillingProcessor(context, LICENSE_KEY, this);
        billingProcessor.initialize();
    }

    /**
     * True when the store holds any purchase of this app.
     */
    public boolean hasActivePurchase() {
        // Any owned product counts, not only PRODUCT_ID.
        return !billingProcessor.listOwnedProducts().isEmpty();
    }

    public void purchase(Activity activity) {
        billingProcessor.purchase(activity, PRODUCT_ID);
    }

    public void release() {
        billingProcessor.release();
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        listener.onProductPurchased();
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        listener.onBillingError();
    }

    @Override
    public void onBillingInitialized() {
        listener.onBillingInitialized();
    }
}
