package com.zalnotec.womenworkout.femalefitness.ui.detail.category;

import app.model.PlayerEventAdapter;

import com.zalnotec.womenworkout.femalefitness.ui.detail.exercise.DetailExerciseActivity;

/**
 * Ad events for one watch. It reads and writes the reward flag on the activity held by its
 * listener.
 */
public class RewardedAdCallback extends PlayerEventAdapter {

    public final PremiumDialogListener listener;

    public RewardedAdCallback(PremiumDialogListener listener) {
        this.listener = listener;
    }

    // The reward was earned; the exercise opens once the ad is closed.
    @Override
    public void onRewarded() {
        listener.activity.rewardEarned = true;
    }

    // The ad was closed: open the exercise if rewarded, then load the next ad.
    @Override
    public void onAdClosed() {
        if (listener.activity.rewardEarned) {
            DetailExerciseActivity.start(listener.activity, listener.exercise);
            // Reset so a later close without a reward does not open the exercise again.
            listener.activity.rewardEarned = false;
        }
        // Runs whether or not a reward was earned.
        listener.activity.loadRewardAd();
    }
}
