/*
 * Shows the exercises of one routine, which arrives as the "category" extra set by start, and
 * gates locked exercises behind a premium dialog. initView sets the toolbar, requests a rewarded
 * ad and asks the presenter to show the routine. The presenter calls back showRoutineInfo, whose
 * adapter routes taps to onExerciseClick and so back to the presenter. The presenter then answers
 * with either showLockedMessage, which opens the exercise screen, or setRoutineLocked, which shows
 * the premium dialog. rewardedAd and rewardEarned are shared state read and written by
 * PremiumDialogListener and RewardedAdCallback.
 */
package com.zalnotec.womenworkout.femalefitness.ui.detail.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseAdapter;
import com.zalnotec.womenworkout.femalefitness.base.mvp.BaseActivity;
import app.base.BasePresenter;
import app.workout.data.Exercise;
import app.workout.data.Routine;
import app.routinelist.RoutineListPresenter;
import app.routinelist.RoutineListPresenterView;
import app.routinelist.RoutineListView;

import butterknife.BindView;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.ui.detail.exercise.DetailExerciseActivity;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.PremiumDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

public class DetailCategoryActivity extends BaseActivity implements RoutineListPresenterView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Public so PremiumDialogListener can show it and RewardedAdCallback can reload it through
     * loadRewardAd.
     */
    public RewardedVideoAd rewardedAd;
    /**
     * Set to true by RewardedAdCallback.onRewarded, then read and reset to false in onAdClosed, so
     * one reward opens the exercise once.
     */
    public boolean rewardEarned = false;

    @Override
    public BasePresenter createPresenter() {
        return new RoutineListPresenter(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        // The ad instance must exist before loadRewardAd, which calls loadAd on it with no null
        // check.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        loadRewardAd();
        ((RoutineListView) presenter).showRoutineDetail(getIntent().getParcelableExtra("category"));
    }

    public void onExerciseClick(BaseAdapter adapter, int position, Exercise model) {
        ((RoutineListView) presenter).onRoutineClicked(model, purchaseStore);
    }

    /**
     * The Routine goes under "category", the same key initView reads back, so the two strings must
     * change together.
     */
    public static void start(Context context, Routine category) {
        Intent starter = new Intent(context, DetailCategoryActivity.class);
        starter.putExtra("category", category);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_category;
    }

    @Override
    public void showEmptyState() {
        Toast.makeText(this, getString(R.string.error_home_category), Toast.LENGTH_SHORT).show();
    }

    /**
     * Called once from initView and again after every ad close, so a fresh ad can be loading for
     * the next "watch ad" tap.
     */
    public final void loadRewardAd() {
        rewardedAd.loadAd(getString(R.string.reward_ad_unit_id),
                new AdRequest.Builder().build());
    }

    @Override
    public void showRoutineInfo(String title, List<Exercise> exercises) {
        getSupportActionBar().setTitle(title);
        // Each call builds a new adapter, replacing any earlier list; taps reach onExerciseClick
        // through the method reference.
        HomeExerciseAdapter adapter = new HomeExerciseAdapter(this, exercises,
                                                              this::onExerciseClick);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLockedMessage(Exercise model) {
        DetailExerciseActivity.start(this, model);
    }


    @Override
    public void setRoutineLocked(Exercise model, boolean isLocked) {
        // The listener captures this activity and the tapped exercise, so a later reward opens
        // that same exercise.
        PremiumDialog.showDialog(this, isLocked, new PremiumDialogListener(this, model));
    }

}
