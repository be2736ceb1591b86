/*
 * Butter Knife binding that fills the preview image, name and description views of one
 * ExerciseAdapter row. Each lookup throws if its id is absent from item_detail_exercise or has
 * another type. unbind clears nothing.
 */
package com.zalnotec.womenworkout.femalefitness.ui.detail.exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.womenworkout.femalefitness.R;

public class ExerciseAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ExerciseAdapter$ViewHolder_ViewBinding(ExerciseAdapter.ViewHolder target, View source) {
        target.imagePreview = Utils.findRequiredViewAsType(source, R.id.imagePreview, "field 'imagePreview'",
                                    ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
