package app.splash;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/*
 * Interstitial Ad manager
 */
public class InterstitialAdManager {
    public static InterstitialAdManager instance = null;
    public InterstitialAd interstitialAd;
    public OnAdDismissedListener dismissListener;
    public boolean reloadTried = false;

    /**
     * Sends a request only when an ad exists, is not loading and is not loaded.
     */
    public final void loadAd() {
        if (interstitialAd == null) {
            return;
        }
        boolean loading = interstitialAd.isLoading();
        if (!loading && !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void showAd(OnAdDismissedListener dismissListener) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // Reset so the listener's onAdFailedToLoad may reload once for this showing.
            reloadTried = false;
            this.dismissListener = dismissListener;
            interstitialAd.show();
        } else {
            loadAd();
            dismissListener.onDismissed();
        }
    }

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public interface OnAdDismissedListener {
        void onDismissed();
    }
}
