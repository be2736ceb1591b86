package com.anjlab.android.iab.v3;

/**
 * Stand-in for android-inapp-billing-v3's TransactionDetails: only the product it is for.
 */
public class TransactionDetails {
    public final String productId;

    public TransactionDetails(String productId) {
        this.productId = productId;
    }
}
