/*
 * Keeps one lazily created PurchaseStore that owns the BillingManager and acts as its listener.
 * Only a completed purchase leads to any action; the init and error hooks stay the adapter's empty
 * ones.
 */
package app.billing;

import android.content.Context;

import app.model.EmptyModel;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one view of its purchases, shared by every screen. A new purchase is announced with an
 * EmptyModel event on EventBus.
 */
public class PurchaseStore extends BillingListenerAdapter {
    public static PurchaseStore instance = null;
    public final BillingManager billingManager;

    public PurchaseStore(Context context) {
        billingManager = new BillingManager(context, this);
    }

    public static PurchaseStore getInstance(Context context) {
        if (instance == null) {
            // Built from the application context, so the shared instance holds on to no screen.
            instance = new PurchaseStore(context.getApplicationContext());
        }
        return instance;
    }

    public boolean hasPurchases() {
        return billingManager.hasActivePurchase();
    }

    @Override
    public void onProductPurchased() {
        EventBus.getDefault().post(new EmptyModel());
    }
}
