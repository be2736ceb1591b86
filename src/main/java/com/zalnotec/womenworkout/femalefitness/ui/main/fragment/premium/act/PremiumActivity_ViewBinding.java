/*
 * Looks up PremiumActivity's three required views in the given root and assigns them to the
 * activity's fields, all in the constructor. A missing id or a view of the wrong type makes Utils
 * throw an error that names the quoted field.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.premium.act;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.womenworkout.femalefitness.R;

public class PremiumActivity_ViewBinding implements Unbinder {

    public PremiumActivity_ViewBinding(PremiumActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPremiumStatus = Utils.findRequiredViewAsType(source, R.id.tvPremiumStatus, "field 'tvPremiumStatus'", TextView.class);
        target.buttonBuy = Utils.findRequiredView(source, R.id.buttonBuy, "field 'buttonBuy'");
    }

    @Override
    public void unbind() {
    }
}
