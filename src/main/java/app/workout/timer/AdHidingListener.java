package app.workout.timer;

import android.view.View;

import c.h.b.c.a.b_2;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Listener that hides the ad placeholder and ad on failure.
 */
public final class AdHidingListener extends b_2 {

    public final View placeholder;
    public final TemplateView adView;

    public AdHidingListener(View placeholder, TemplateView adView) {
        this.placeholder = placeholder;
        this.adView = adView;
    }

    @Override
    public void c(int error) {
        placeholder.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);
    }
}
