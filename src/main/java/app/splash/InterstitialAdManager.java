package app.splash;

import android.os.RemoteException;

import c.h.b.c.f.a.bk2;

/*
 * Interstitial Ad manager
 */
public class InterstitialAdManager {
    public static InterstitialAdManager instance = null;
    public c.h.b.c.a.j_2 interstitialAd;
    public OnAdDismissedListener dismissListener;
    public boolean adDismissed = false;

    /**
     * Sends a request only when an ad exists, adManager.e.x() is not true and interstitialAd.a()
     * is false.
     */
    public final void loadAd() {
        if (interstitialAd == null) {
            return;
        }
        bk2 adManager = interstitialAd.a_5;
        boolean loading = false;
        try {
            if (adManager.e != null) {
                loading = adManager.e.x();
            }
        } catch (RemoteException e) {
            c.h.b.c.c.q.e_2.X2("#008 Must be called on the main UI thread.", e);
        }
        if (!loading && !interstitialAd.a()) {
            interstitialAd.b(new c.h.b.c.a.d_2.a_2().a());
        }
    }

    public void showAd(OnAdDismissedListener dismissListener) {
        if (interstitialAd != null && interstitialAd.a()) {
            // Reset so the listener's c() may reload once for this showing.
            adDismissed = false;
            this.dismissListener = dismissListener;
            interstitialAd.f();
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
