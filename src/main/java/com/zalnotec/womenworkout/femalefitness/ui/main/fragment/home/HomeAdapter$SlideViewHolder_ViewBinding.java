/*
 * Finds R.id.carouselView in the slide row's view, casts it to CarouselView and stores it in the
 * holder's carouselView field. Butter Knife's required lookup throws if the id is absent, naming
 * the field in its message.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.womenworkout.femalefitness.R;
import com.synnapps.carouselview.CarouselView;

public class HomeAdapter$SlideViewHolder_ViewBinding implements Unbinder {
    public HomeAdapter$SlideViewHolder_ViewBinding(HomeAdapter.SlideViewHolder slideViewHolder, View view) {
        slideViewHolder.carouselView = Utils.findRequiredViewAsType(view, R.id.carouselView, "field 'carouselView'", CarouselView.class);
    }

    @Override
    public void unbind() {
    }
}
