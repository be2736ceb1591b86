package app.workout.timer;

import android.view.View;

import c.h.b.c.a.r.j_2;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binds a loaded native ad to a template view and unhides it.
 */
public final class NativeAdBinder implements j_2.a_2 {
    public final View placeholder;
    public final TemplateView adView;

    public NativeAdBinder(View placeholder, TemplateView adView) {
        this.placeholder = placeholder;
        this.adView = adView;
    }

    @Override
    public void a(j_2 nativeAd) {
        c.h.b.a.a.a_2 style = new c.h.b.a.a.a_2();
        // Both views are shown before the style and ad are set. A new style object is created for
        // each ad.
        placeholder.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        adView.setStyles(style);
        adView.setNativeAd(nativeAd);
    }
}
