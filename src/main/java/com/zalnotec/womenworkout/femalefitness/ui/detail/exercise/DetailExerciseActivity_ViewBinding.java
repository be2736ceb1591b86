/*
 * Butter Knife binding that fills eight views of DetailExerciseActivity and wires the start
 * button. tvError and llDesc are bound as plain View, without a type check. The start button is
 * not stored on the activity; it is kept only in buttonStartView. Its click goes straight to the
 * presenter's onStartClicked. Every lookup throws if the id is missing from
 * activity_detail_exercise.
 */
package com.zalnotec.womenworkout.femalefitness.ui.detail.exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.routinedetail.RoutineDetailPresenterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.womenworkout.femalefitness.R;

public class DetailExerciseActivity_ViewBinding implements Unbinder {
    public DetailExerciseActivity target;

    public View buttonStartView;

    public DetailExerciseActivity_ViewBinding(DetailExerciseActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                                    RecyclerView.class);
        target.tvError = Utils.findRequiredView(source, R.id.tvError, "field 'tvError'");
        target.tvExTime = Utils.findRequiredViewAsType(source, R.id.tvExTime, "field 'tvExTime'", TextView.class);
        target.tvExCount = Utils.findRequiredViewAsType(source, R.id.tvExCount, "field 'tvExCount'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.llDesc = Utils.findRequiredView(source, R.id.llDesc, "field 'llDesc'");
        target.imageViewBg = Utils.findRequiredViewAsType(source, R.id.imageBg, "field 'imageViewBg'", ImageView.class);
        View view;
        // The "method 'onViewClicked'" text only labels the error thrown when buttonStart is
        // missing.
        view = Utils.findRequiredView(source, R.id.buttonStart, "method 'onViewClicked'");
        buttonStartView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so one press does not start the
        // workout twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // target.presenter is read when the click happens, not at binding time, so the
            // presenter only has to exist by the first tap.
            @Override
            public void doClick(View p0) {
                ((RoutineDetailPresenterView) target.presenter).onStartClicked();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
