/*
 * Ad callbacks for InterstitialAdManager. Closing an ad notifies the dismiss listener and loads
 * the next ad; a failed load retries once, until showAd resets the flag.
 */
package app.splash;

import com.google.android.gms.ads.AdListener;

public class InterstitialAdListener extends AdListener {
    public final InterstitialAdManager manager;

    public InterstitialAdListener(InterstitialAdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onAdClosed() {
        if(manager.dismissListener!=null){
            manager.dismissListener.onDismissed();
        }
        // Reloads after closing so that a later showAd finds an ad ready.
        manager.loadAd();
    }

    /**
     * reloadTried limits repeated calls to one reload per showAd; showAd resets it.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        if(!manager.reloadTried){
            manager.reloadTried = true;
            manager.loadAd();
        }
    }
}
