package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd: no ad ever loads, so it is never loaded or
 * loading, a load request brings nothing and show() does nothing.
 */
public final class InterstitialAd {

    public boolean isLoaded() {
        return false;
    }

    public boolean isLoading() {
        return false;
    }

    public void loadAd(AdRequest request) {
    }

    public void show() {
    }
}
