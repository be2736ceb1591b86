/*
 * Shows the home list and turns its taps into navigation. onViewCreated registers for EventBus,
 * titles the MainActivity toolbar, starts loading a rewarded video ad and asks the presenter for
 * categories. The presenter is built with this fragment as its CategoryView, and it drives the
 * screen through showLoading, hideLoading, showCategories, openCategory, openAddCategory and
 * setItemLocked. A locked exercise can be opened by watching the rewarded ad, with rewardEarned
 * carrying the result from onRewarded to onAdClosed.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseAdapter;
import com.zalnotec.womenworkout.femalefitness.base.mvp.BaseFragment;
import app.base.BasePresenter;

import app.workout.data.Exercise;
import app.workout.data.Routine;
import app.model.EmptyModel;
import app.model.PlayerEventAdapter;
import app.home.category.CategoryPresenter;
import app.home.category.CategoryPresenterImpl;
import app.home.category.CategoryView;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.ui.detail.category.DetailCategoryActivity;
import com.zalnotec.womenworkout.femalefitness.ui.detail.exercise.DetailExerciseActivity;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.PremiumDialog;
import com.zalnotec.womenworkout.femalefitness.ui.main.MainActivity;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.premium.act.PremiumActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<CategoryPresenter> implements CategoryView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.loadingView)
    public View loadingView;

    public HomeAdapter adapter;
    public RewardedVideoAd rewardAd;
    /**
     * Reset in onAdClosed, so one earned reward never opens the exercise for a later ad that was
     * closed early.
     */
    public boolean rewardEarned = false;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CategoryPresenterImpl(getContext(), this);
    }

    /**
     * The cast requires the host to be a MainActivity. The registration here is paired with the
     * unregister in onDestroyView.
     */
    @Override
    public void onViewCreated() {
        AppUtils.registerEventBus(this);

        MainActivity activity = (MainActivity) getActivity();
        activity.toolbar.setTitle(getString(R.string.app_name));

        rewardAd = MobileAds.getRewardedVideoAdInstance(getContext());
        loadRewardAd();

        presenter.loadCategories();
    }

    /**
     * A rewarded ad plays once per load, so this runs at start and again after every close.
     */
    public final void loadRewardAd() {
        rewardAd.loadAd(getString(R.string.reward_ad_unit_id),
                new AdRequest.Builder().build());
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void openAddCategory() {
        PremiumActivity.start(getContext());
    }

    @Override
    public void openCategory(Exercise exercise) {
        DetailExerciseActivity.start(getContext(), exercise);
    }

    @Override
    public void setItemLocked(Exercise exercise, boolean showAd) {
        PremiumDialog.show(getContext(), showAd, new PremiumDialog.Listener() {
            @Override
            public void onWatchAd() {
                // Installed on each watch request, replacing any earlier listener, so a close
                // opens the exercise of the most recently tapped locked card.
                rewardAd.setRewardedVideoAdListener(new PlayerEventAdapter() {

                    @Override
                    public void onRewarded() {
                        rewardEarned = true;
                    }

                    @Override
                    public void onAdClosed() {
                        // For example, watching to the end fires onRewarded first, so the close
                        // opens the exercise and clears the flag. Closing early leaves the flag
                        // false, and the ad is only reloaded.
                        if (rewardEarned) {
                            DetailExerciseActivity.start(getContext(), exercise);
                            rewardEarned = false;
                        }

                        loadRewardAd();
                    }
                });

                if (rewardAd.isLoaded()) {
                    rewardAd.show();
                } else {
                    Toast.makeText(getContext(), getString(R.string.error_load_ad), Toast.LENGTH_SHORT).show();
                }
            }

            // Closing the dialog without watching returns to the home tab, which again needs a
            // MainActivity host.
            @Override
            public void onClose() {
                ((MainActivity) getActivity()).showHomeTab();
            }
        });
    }

    @Override
    public void showCategories(List<Exercise> slides, List<Routine> routines) {
        // Each call builds a new HomeAdapter, which discards the previous per-position nested
        // adapter cache.
        adapter = new HomeAdapter(getContext(), routines, slides, new HomeAdapter.CategoryItemListener() {
            @Override
            public void onItemClick(BaseAdapter<?, ?> parent, int position, Exercise item) {
                // parent and position are ignored. The presenter gets the tapped exercise and the
                // fragment's purchaseStore, whether the tap came from a nested list or a slide.
                presenter.onItemClicked(item, purchaseStore);
            }

            @Override
            public void onGroupClick(BaseAdapter<?, ?> parent, int position, Routine item) {
                DetailCategoryActivity.start(getContext(), item);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPurchaseSuccess(EmptyModel model) {

    }

    @Override
    public void onDestroyView() {
        // Unregisters before super, so no event arrives while the views are torn down.
        AppUtils.unregisterEventBus(this);
        super.onDestroyView();
    }
}
