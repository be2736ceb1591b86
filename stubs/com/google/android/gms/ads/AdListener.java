package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener: empty callbacks; the stand-ins only ever call
 * onAdFailedToLoad.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
