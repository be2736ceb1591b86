/*
 * Lists all exercises with checkboxes so the user can pick some for a routine. start opens it for
 * a result. initView sets up the toolbar and asks the StepPresenterImpl for steps, which come back
 * through showSteps and fill a SelectStepAdapter. The picked items are returned by the buttonStart
 * handler in the view binding.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.add.list;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.routine.detail.exercise.step.StepPresenter;
import app.routine.detail.exercise.step.StepPresenterImpl;
import app.routine.detail.exercise.step.StepView;
import app.workout.data.ExerciseDetail;

import butterknife.BindView;

import com.zalnotec.womenworkout.femalefitness.base.mvp.BaseActivity;
import app.base.BasePresenter;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.add.adapter.SelectStepAdapter;

import java.util.List;

public class ListStepActivity extends BaseActivity implements StepView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Null until showSteps runs, and until then the buttonStart tap does nothing.
     */
    public SelectStepAdapter stepSelectAdapter;

    public static void start(FragmentActivity activity, int requestCode) {
        Intent intent = new Intent(activity, ListStepActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_rountine_list_exercise;
    }

    @Override
    public BasePresenter createPresenter() {
        return new StepPresenterImpl(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        ((StepPresenter) presenter).loadSteps();
    }

    @Override
    public void showSteps(List<ExerciseDetail> exerciseDetails) {
        // A new adapter is built on each call, so earlier checkbox picks are dropped. The
        // item-click listener is empty because rows are chosen by their checkboxes.
        stepSelectAdapter = new SelectStepAdapter(this, exerciseDetails, (holder, pos, item) -> {
        });
        recyclerView.setAdapter(stepSelectAdapter);
    }
}
