/*
 * Handles a native ad failure. The ad's placeholder and its template view are both set to GONE, so
 * neither of them takes up any layout space afterward.
 */
package app.workout.timer;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;

/**
 * Listener that hides the ad placeholder and ad on failure.
 */
public final class AdHidingListener extends AdListener {

    public final View placeholder;
    public final TemplateView adView;

    public AdHidingListener(View placeholder, TemplateView adView) {
        this.placeholder = placeholder;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        placeholder.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);
    }
}
