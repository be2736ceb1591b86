/*
 * Butter Knife binding that fills the six views of one HomeExerciseAdapter row: the background
 * image, four text views and the lock badge. Each lookup throws if its id is absent from
 * item_detail_home_exercise or has a different type. unbind clears nothing, and the holder keeps
 * its references.
 */
package com.zalnotec.womenworkout.femalefitness.ui.detail.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.womenworkout.femalefitness.R;

public class HomeExerciseAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HomeExerciseAdapter$ViewHolder_ViewBinding(HomeExerciseAdapter.ViewHolder target, View source) {
        target.imageBackground = Utils.findRequiredViewAsType(source, R.id.imageBackground, "field 'imageBackground'",
                                        ImageView.class);
        target.tvExTitle = Utils.findRequiredViewAsType(source, R.id.tvExTitle, "field 'tvExTitle'", TextView.class);
        target.tvExTime = Utils.findRequiredViewAsType(source, R.id.tvExTime, "field 'tvExTime'", TextView.class);
        target.tvExCount = Utils.findRequiredViewAsType(source, R.id.tvExCount, "field 'tvExCount'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        // Bound as a CardView rather than a plain View, because bindItem tints its card background
        // by lock level.
        target.viewLock = Utils.findRequiredViewAsType(source, R.id.viewLock, "field 'viewLock'", CardView.class);
    }

    @Override
    public void unbind() {
    }
}
