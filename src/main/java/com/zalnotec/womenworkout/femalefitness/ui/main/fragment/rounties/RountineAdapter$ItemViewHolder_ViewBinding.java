/*
 * Fills the view fields of one routine row on RountineAdapter.ItemViewHolder from its inflated
 * layout, so bindItem can set the image, title, time, count, mark and more controls.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalnotec.womenworkout.femalefitness.R;

public class RountineAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public RountineAdapter$ItemViewHolder_ViewBinding(RountineAdapter.ItemViewHolder holder, View view) {
        holder.imageBackground = Utils.findRequiredViewAsType(view, R.id.imageBackground, "field 'imageBackground'", ImageView.class);
        holder.tvExTitle = Utils.findRequiredViewAsType(view, R.id.tvExTitle, "field 'tvExTitle'", TextView.class);
        holder.tvExTime = Utils.findRequiredViewAsType(view, R.id.tvExTime, "field 'tvExTime'", TextView.class);
        holder.tvExCount = Utils.findRequiredViewAsType(view, R.id.tvExCount, "field 'tvExCount'", TextView.class);
        holder.buttonMark = Utils.findRequiredViewAsType(view, R.id.buttonMark, "field 'buttonMark'", ImageView.class);
        // buttonMore is taken as a plain View with no type check, so the layout may use any view
        // class for it; every other field here must match its declared type or binding throws.
        holder.buttonMore = Utils.findRequiredView(view, R.id.buttonMore, "field 'buttonMore'");
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
