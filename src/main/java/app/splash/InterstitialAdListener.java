package app.splash;

public class InterstitialAdListener extends c.h.b.c.a.b_2 {
    public final InterstitialAdManager manager;

    public InterstitialAdListener(InterstitialAdManager manager) {
        super();
        this.manager = manager;
    }

    /**
     * The listener is never cleared, so every call notifies it again.
     */
    @Override
    public void b() {
        if(manager.dismissListener!=null){
            manager.dismissListener.onDismissed();
        }
        manager.loadAd();
    }

    /**
     * adDismissed limits repeated calls to one reload per showAd; showAd resets it.
     */
    @Override
    public void c(int i) {
        if(!manager.adDismissed){
            manager.adDismissed = true;
            manager.loadAd();
        }
    }
}
