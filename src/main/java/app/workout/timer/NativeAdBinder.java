/*
 * Shows a native ad once it has loaded. An empty style is built, the placeholder and template view
 * are set to VISIBLE, and the style and ad are applied to the view. This undoes the GONE state
 * that the failure listener sets, so the same two views can switch between hidden and shown.
 */
package app.workout.timer;

import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Binds a loaded native ad to a template view and unhides it.
 */
public final class NativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final View placeholder;
    public final TemplateView adView;

    public NativeAdBinder(View placeholder, TemplateView adView) {
        this.placeholder = placeholder;
        this.adView = adView;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        NativeTemplateStyle style = new NativeTemplateStyle.Builder().build();
        placeholder.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        adView.setStyles(style);
        adView.setNativeAd(nativeAd);
    }
}
