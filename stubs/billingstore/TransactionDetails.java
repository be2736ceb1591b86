/*
 * Built only by BillingProcessor.markPurchased, which hands one with the product id to each
 * connected handler.
 */
package billingstore;

/**
 * Stand-in for the billing service's record of a purchase: only the product it is for.
 */
public class TransactionDetails {
    public final String productId;

    public TransactionDetails(String productId) {
        this.productId = productId;
    }
}
