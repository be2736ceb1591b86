/*
 * Handles the two buttons of the premium dialog for one exercise: go premium opens
 * PremiumActivity, and watch ad shows the activity's rewarded ad. It then hands the result to a
 * RewardedAdCallback that opens the exercise once a reward is earned.
 */
package com.zalnotec.womenworkout.femalefitness.ui.detail.category;

import android.widget.Toast;

import app.workout.data.Exercise;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.PremiumDialog;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.premium.act.PremiumActivity;

public class PremiumDialogListener implements PremiumDialog.OnPremiumActionListener {

    public final DetailCategoryActivity activity;
    public final Exercise exercise;

    public PremiumDialogListener(DetailCategoryActivity activity, Exercise exercise) {
        this.activity = activity;
        this.exercise = exercise;
    }

    @Override
    public void onGoPremium() {
        PremiumActivity.start(activity);
    }

    @Override
    public void onWatchAd() {
        // The ad listener is replaced on every tap, so the callback always refers to the exercise
        // of the latest dialog.
        activity.rewardedAd.setRewardedVideoAdListener(new RewardedAdCallback(this));
        // If the ad requested in initView or after the last close has not finished loading, a
        // toast is shown and nothing else happens.
        if (activity.rewardedAd.isLoaded()) {
            activity.rewardedAd.show();
        } else {
            Toast.makeText(activity, activity.getString(R.string.error_load_ad), Toast.LENGTH_SHORT)
                    .show();
        }
    }

}
