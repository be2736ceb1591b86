package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.home;

import a.b.k.s;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fitness.app.core.base.adapter.BaseAdapter;
import com.fitness.app.core.base.mvp.BaseFragment;
import com.fitness.app.core.base.mvp.BasePresenter;

import app.workout.data.Exercise;
import app.workout.data.Routine;
import app.model.EmptyModel;
import app.model.PlayerEventAdapter;
import app.home.category.CategoryPresenter;
import app.home.category.CategoryPresenterImpl;
import app.home.category.CategoryView;

import c.h.b.c.f.a.ak2;
import c.h.b.c.f.a.bh;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.ui.detail.category.DetailCategoryActivity;
import com.zalnotec.womenworkout.femalefitness.ui.detail.exercise.DetailExerciseActivity;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.PremiumDialog;
import com.zalnotec.womenworkout.femalefitness.ui.main.MainActivity;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.premium.act.PremiumActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab. It loads routines and slides through the presenter and shows them in HomeAdapter.
 * Locked exercises go through PremiumDialog, with an optional rewarded ad.
 */
public class HomeFragment extends BaseFragment<CategoryPresenter> implements CategoryView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.loadingView)
    public View loadingView;

    public HomeAdapter adapter;
    public RewardedVideoAd rewardAd;
    /**
     * Set by onRewarded and read in onAdClosed. The exercise opens only when both fire for the
     * same ad.
     */
    public boolean rewardEarned = false;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.u1(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CategoryPresenterImpl(u0(), this);
    }

    @Override
    public void onViewCreated() {
        s.B1(this);

        MainActivity activity = (MainActivity) q0();
        activity.toolbar.setTitle(G0(R.string.app_name));

        rewardAd = ak2.e().a(u0());
        // Called here and again after each ad closes, so a request is made before the first watch.
        loadRewardAd();

        presenter.loadCategories();
    }

    public final void loadRewardAd() {
        ((bh) rewardAd).b(G0(R.string.reward_ad_unit_id),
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
        PremiumActivity.start(u0());
    }

    @Override
    public void openCategory(Exercise exercise) {
        DetailExerciseActivity.start(u0(), exercise);
    }

    @Override
    public void setItemLocked(Exercise exercise, boolean showAd) {
        // The exercise captured here is what opens after a rewarded close. showAd is passed
        // straight to the dialog.
        PremiumDialog.show(u0(), showAd, new PremiumDialog.Listener() {
            @Override
            public void onWatchAd() {
                ((bh) rewardAd).c(new PlayerEventAdapter() {

                    @Override
                    public void onRewarded() {
                        rewardEarned = true;
                    }

                    @Override
                    public void onAdClosed() {
                        // A close without a reward leaves the user on the home screen. The flag is
                        // reset after opening, so the next ad must earn its own reward.
                        if (rewardEarned) {
                            DetailExerciseActivity.start(u0(), exercise);
                            rewardEarned = false;
                        }

                        // Runs after every close, rewarded or not.
                        loadRewardAd();
                    }
                });

                // When this check fails, nothing is shown except the error_load_ad toast.
                if (((bh) rewardAd).a()) {
                    ((bh) rewardAd).d();
                } else {
                    Toast.makeText(u0(), G0(R.string.error_load_ad), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onClose() {
                ((MainActivity) q0()).showHomeTab();
            }
        });
    }

    @Override
    public void showCategories(List<Exercise> slides, List<Routine> routines) {
        // Each call replaces the adapter, so the subAdapters cache starts empty again.
        adapter = new HomeAdapter(u0(), routines, slides, new HomeAdapter.CategoryItemListener() {
            @Override
            public void onItemClick(BaseAdapter<?, ?> parent, int position, Exercise item) {
                // The presenter decides with purchaseStore whether the exercise opens or is
                // treated as locked.
                presenter.onItemClicked(item, purchaseStore);
            }

            @Override
            public void onGroupClick(BaseAdapter<?, ?> parent, int position, Routine item) {
                DetailCategoryActivity.start(u0(), item);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPurchaseSuccess(EmptyModel model) {

    }

    @Override
    public void V0() {
        s.e2(this);
        F = true;
    }
}
