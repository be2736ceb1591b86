/*
 * Fills the five view fields of a StepAdapter.ViewHolder from the row view by id, so the holder
 * can attach its click, long-press and drag-handle listeners. viewSwipe is looked up as a plain
 * View, the rest by their widget types.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.add.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.womenworkout.femalefitness.R;

public class StepAdapter$ViewHolder_ViewBinding implements Unbinder {
    public StepAdapter$ViewHolder_ViewBinding(StepAdapter.ViewHolder viewHolder, View view) {
        viewHolder.imagePreview = Utils.findRequiredViewAsType(view, R.id.imagePreview, "field 'imagePreview'", ImageView.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        viewHolder.tvDesc = Utils.findRequiredViewAsType(view, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        viewHolder.llDrag = Utils.findRequiredViewAsType(view, R.id.llDrag, "field 'llDrag'", LinearLayout.class);
        // Like the other lookups, this throws if the id is absent from the row layout.
        viewHolder.viewSwipe = Utils.findRequiredView(view, R.id.viewSwipe, "field 'viewSwipe'");
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
