/*
 * Turns the rewarded-video callbacks into two no-argument hooks, so a subclass overrides only what
 * it needs. The RewardItem's type and amount are not passed on, and a failed load is ignored.
 */
package app.model;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Rewarded-video listener with empty callbacks: a subclass overrides onRewarded() (the reward was
 * earned) and onAdClosed() (the ad was closed).
 */
public class PlayerEventAdapter implements RewardedVideoAdListener {

    public void onRewarded() {
    }

    public void onAdClosed() {
    }

    @Override
    public void onRewarded(RewardItem reward) {
        onRewarded();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        onAdClosed();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }
}
