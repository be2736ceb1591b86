/*
 * Wires the four views of a pick-exercises row into a SelectStepAdapter.ViewHolder by id lookups
 * in the row view, so the adapter can fill the row and read its checkbox. The constructor does all
 * the work, and unbind releases nothing.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.add.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.womenworkout.femalefitness.R;

public class SelectStepAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SelectStepAdapter$ViewHolder_ViewBinding(SelectStepAdapter.ViewHolder viewHolder, View view) {
        // Each lookup throws if the row layout lacks the id, and the quoted text names the field
        // in that error.
        viewHolder.imagePreview = Utils.findRequiredViewAsType(view, R.id.imagePreview, "field 'imagePreview'", ImageView.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        viewHolder.tvDesc = Utils.findRequiredViewAsType(view, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        viewHolder.chk = Utils.findRequiredViewAsType(view, R.id.chk, "field 'chk'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
