package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalnotec.womenworkout.femalefitness.R;
import com.google.android.ads.nativetemplates.TemplateView;

public class RountineAdapter$NativeViewHolder_ViewBinding implements Unbinder {
    /**
     * Both fields are handed to AppUtils.loadNativeAd in the NativeViewHolder constructor, so both ids must exist
     * in item_native_ads.
     */
    public RountineAdapter$NativeViewHolder_ViewBinding(RountineAdapter.NativeViewHolder holder, View view) {
        holder.cv_ads = Utils.findRequiredViewAsType(view, R.id.cv_ads, "field 'cv_ads'", CardView.class);
        holder.my_template = Utils.findRequiredViewAsType(view, R.id.my_template, "field 'my_template'", TemplateView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
