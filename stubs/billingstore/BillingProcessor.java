package billingstore;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the app store's billing service, which cannot be reached here. It connects at once
 * and answers unpaid: a purchase ends in onBillingError and owns nothing. Only markPurchased, which
 * only a test calls, records a purchase.
 */
public class BillingProcessor {
    /** The store's answer to a purchase nobody paid for. */
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    private static final Set<String> ownedProducts = new LinkedHashSet<>();
    private static final List<BillingProcessor> connected = new ArrayList<>();

    private final IBillingHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Context and licenseKey are ignored; the library's processor binds to the store's billing
     * service with the context and checks purchase signatures against the license key.
     */
    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    /**
     * Connects to the store; onBillingInitialized follows on the main thread.
     */
    public void initialize() {
        connected.add(this);
        mainHandler.post(() -> {
            if (connected.contains(this) && handler != null) {
                handler.onBillingInitialized();
            }
        });
    }

    /**
     * The library answers from its local purchase cache; here only markPurchased fills the list.
     */
    public List<String> listOwnedProducts() {
        return new ArrayList<>(ownedProducts);
    }

    /**
     * Starts a purchase that nobody pays for: onBillingError follows on the main thread.
     */
    public boolean purchase(Activity activity, String productId) {
        mainHandler.post(() -> {
            if (handler != null) {
                handler.onBillingError(BILLING_RESPONSE_RESULT_USER_CANCELED, null);
            }
        });
        return true;
    }

    public void release() {
        connected.remove(this);
    }

    /**
     * Test hook: records a purchase of productId and tells every connected
     * processor's handler, as the store does after a paid purchase.
     */
    public static void markPurchased(String productId) {
        ownedProducts.add(productId);
        for (BillingProcessor processor : new ArrayList<>(connected)) {
            if (processor.handler != null) {
                processor.handler.onProductPurchased(productId, new TransactionDetails(productId));
            }
        }
    }

    /**
     * Test hook: forgets every purchase and connection.
     */
    public static void clearPurchases() {
        ownedProducts.clear();
        connected.clear();
    }

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }
}
