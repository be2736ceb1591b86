/*
 * Billing listener for the splash screen: either outcome schedules the next screen. A successful
 * initialisation first calls hasActivePurchase() on finishCallback when one is set.
 */
package app.splash;

import app.billing.BillingListenerAdapter;

public class SplashAdListener extends BillingListenerAdapter {
    public final SplashScreen splashScreen;

    public SplashAdListener(SplashScreen splashScreen) {
        super();
        this.splashScreen = splashScreen;
    }

    @Override
    public void onBillingInitialized() {
        if (splashScreen.finishCallback!= null) {
            splashScreen.finishCallback.hasActivePurchase();
        }
        SplashScreen.launchNext(splashScreen);
    }

    @Override
    public void onBillingError() {
        SplashScreen.launchNext(splashScreen);
    }
}
