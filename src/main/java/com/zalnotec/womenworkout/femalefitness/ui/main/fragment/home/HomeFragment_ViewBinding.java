/*
 * Writes the fragment's list and loading views into its public fields. recyclerView is cast to
 * RecyclerView, and loadingView stays a plain View. Either required lookup throws if its id is
 * absent from the layout.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.womenworkout.femalefitness.R;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment_ViewBinding(HomeFragment homeFragment, View view) {
        homeFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        homeFragment.loadingView = Utils.findRequiredView(view, R.id.loadingView, "field 'loadingView'");
    }

    @Override
    public void unbind() {
    }
}
