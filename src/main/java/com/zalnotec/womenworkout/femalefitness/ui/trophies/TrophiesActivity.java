/*
 * Shows trophy groups for TrophiesPresenter. initView binds the views and asks for the data, and
 * the presenter answers through showTrophies and showProgressText.
 */
package com.zalnotec.womenworkout.femalefitness.ui.trophies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import app.workout.data.TrophyGroup;
import app.workout.trophies.TrophiesContract;
import app.workout.trophies.TrophiesPresenter;
import app.workout.trophies.TrophiesView;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.base.mvp.BaseActivity;

import java.util.List;

/**
 * Every trophy group with its trophies, earned ones in their finished icon, and the share of
 * trophies earned.
 */
public class TrophiesActivity extends BaseActivity<TrophiesContract> implements TrophiesView {

    public Toolbar toolbar;
    public TextView tvProgress;
    public RecyclerView recyclerView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TrophiesActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trophies;
    }

    @Override
    public BasePresenter createPresenter() {
        return new TrophiesPresenter(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        tvProgress = findViewById(R.id.tvTrophiesProgress);
        recyclerView = findViewById(R.id.recyclerView);
        setupToolbar(toolbar);
        // The views are bound before loadTrophies, so the presenter can call back into them at
        // once.
        presenter.loadTrophies();
    }

    @Override
    public void showTrophies(List<TrophyGroup> trophies) {
        // Each call builds a new adapter, replacing whatever list was shown.
        recyclerView.setAdapter(new TrophyGroupAdapter(this, trophies));
    }

    @Override
    public void showProgressText(String text) {
        // The text arrives already formatted by the presenter.
        tvProgress.setText(text);
    }
}
