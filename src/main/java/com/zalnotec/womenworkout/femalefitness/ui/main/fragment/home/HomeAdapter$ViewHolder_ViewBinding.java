/*
 * Fills a category row holder from its inflated view by finding the title text, the nested
 * exercise list and the more button by id and writing them into the holder's public fields. The
 * first two are cast to their widget types, while buttonMore stays a plain View.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.womenworkout.femalefitness.R;

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        viewHolder.recyclerViewSub = Utils.findRequiredViewAsType(view, R.id.recyclerViewSub, "field 'recyclerViewSub'", RecyclerView.class);
        viewHolder.buttonMore = Utils.findRequiredView(view, R.id.buttonMore, "field 'buttonMore'");
    }

    @Override
    public void unbind() {
    }
}
