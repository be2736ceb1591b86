/*
 * Shows one exercise's detail screen from the Exercise passed as the "data" extra. initView hands
 * it to the presenter, which calls back showTitle, showExerciseSummary, showExercises,
 * hideDescription or showLoadError. Tapping a guide row opens a DetailExerciseDialog for that
 * GuideItem. The start button, wired in the view binding, calls the presenter, which answers with
 * startWorkout. startWorkout launches StartExerciseActivity and closes this screen.
 */
package com.zalnotec.womenworkout.femalefitness.ui.detail.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseAdapter;
import com.zalnotec.womenworkout.femalefitness.base.adapter.OnItemClickListener;
import com.zalnotec.womenworkout.femalefitness.base.mvp.BaseActivity;
import app.base.BasePresenter;
import app.workout.data.Exercise;
import app.workout.data.GuideItem;
import app.routinedetail.RoutineDetailPresenter;
import app.routinedetail.RoutineDetailPresenterView;
import app.routinedetail.RoutineDetailView;

import butterknife.BindView;

import com.crashlytics.android.Crashlytics;
import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.DetailExerciseDialog;
import com.zalnotec.womenworkout.femalefitness.ui.start.StartExerciseActivity;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import io.fabric.sdk.android.Fabric;

import java.util.List;

public class DetailExerciseActivity extends BaseActivity implements RoutineDetailView,
        OnItemClickListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvError)
    public View tvError;
    @BindView(R.id.tvExTime)
    public TextView tvExTime;
    @BindView(R.id.tvExCount)
    public TextView tvExCount;
    @BindView(R.id.tvDesc)
    public TextView tvDesc;
    @BindView(R.id.llDesc)
    public View llDesc;
    @BindView(R.id.imageBg)
    public ImageView imageViewBg;

    /**
     * Replaced by a new adapter on each showExercises call.
     */
    public ExerciseAdapter exerciseAdapter;

    @Override
    public BasePresenter createPresenter() {
        return new RoutineDetailPresenter(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        ((RoutineDetailPresenterView) presenter).loadRoutine(getIntent().getParcelableExtra("data"));
        // Crashlytics is started here and a non-fatal exception named "DetailActivity" is logged
        // each time the screen opens.
        Fabric.with(this, new Crashlytics());
        Crashlytics.logException(new Exception("DetailActivity"));
    }

    /**
     * The key "data" must match the one loadRoutine's argument is read from in initView.
     */
    public static void start(Context context, Exercise exercise) {
        Intent starter = new Intent(context, DetailExerciseActivity.class);
        starter.putExtra("data", exercise);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_exercise;
    }


    public void showExerciseDialog(GuideItem model) {
        new DetailExerciseDialog(this, model)
                .show();
    }

    @Override
    public void showTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void hideDescription() {
        // Hides the whole description container, not only tvDesc.
        llDesc.setVisibility(View.GONE);
    }

    @Override
    public void showLoadError() {
        // Only ever made visible here; nothing on this screen hides it again.
        tvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showExerciseSummary(String urlImage, String time, String count, String desc) {
        AppUtils.loadImage(imageViewBg, urlImage);
        tvExTime.setText(time);
        tvExCount.setText(count);
        tvDesc.setText(desc);
    }

    @Override
    public void showExercises(List<GuideItem> models) {
        // The activity itself is the click listener, so row taps arrive in onItemClick.
        exerciseAdapter = new ExerciseAdapter(this, models, this);
        recyclerView.setAdapter(exerciseAdapter);
    }

    @Override
    public void onItemClick(BaseAdapter adapter, int position, Object model) {
        // The cast holds because ExerciseAdapter is only given GuideItem lists.
        showExerciseDialog((GuideItem) model);
    }

    @Override
    public void startWorkout(Exercise exercise, List<GuideItem> models) {
        StartExerciseActivity.launch(this, exercise, models);
        // finish removes this screen, so leaving the workout returns to the screen below it rather
        // than to this detail view.
        finish();
    }

}
