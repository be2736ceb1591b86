/*
 * Shows the saved routines in a list and routes the user's actions on them. The fragment is the
 * view for RoutinePresenterImpl: onViewCreated asks it to load routines, and it answers through
 * showRoutines, showContent and showEmpty. Taps, long presses and mark toggles from
 * RountineAdapter come back here through OnRountineActionListener. While its view exists the
 * fragment is registered on the EventBus, so a BooleanFlag posted by AddRountineActivity after a
 * save can open the trophy dialog.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseAdapter;
import com.zalnotec.womenworkout.femalefitness.base.mvp.BaseFragment;
import app.base.BasePresenter;
import app.routine.detail.RoutineMoreAction;
import app.routine.detail.RoutinePresenter;
import app.routine.detail.RoutinePresenterImpl;
import app.routine.detail.RoutineView;
import app.workout.data.Exercise;
import app.model.BooleanFlag;
import app.trophy.Trophy;
import com.zalnotec.womenworkout.femalefitness.ui.detail.exercise.DetailExerciseActivity;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.ConfirmDialog;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.PremiumDialog;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.RoutineMoreDialog;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.TrophiesDialog;
import com.zalnotec.womenworkout.femalefitness.ui.main.MainActivity;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.add.AddRountineActivity;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must be hosted by MainActivity, because onViewCreated and the premium unlock callback both cast
 * getActivity() to it.
 */
public class RountiesFragment
        extends BaseFragment
        implements RoutineView,
        RountineAdapter.OnRountineActionListener<Object> {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.loadingView)
    public View loadingView;

    public static RountiesFragment newInstance() {
        Bundle args = new Bundle();
        RountiesFragment fragment = new RountiesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null until the first showRoutines call creates it; later calls reuse this same adapter.
     */
    public RountineAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return new RoutinePresenterImpl(getContext(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rounties;
    }

    @Override
    public void showRoutines(List<Object> items) {
        // The first result builds the adapter with this fragment as its listener. Later results
        // replace adapter.items and redraw every row.
        if (adapter == null) {
            adapter = new RountineAdapter(getContext(), items, this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }
        // The loading view is hidden in both branches, including when the list is empty.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(BaseAdapter<?, ?> adapter, int position, Object item) {
        // Items of any other type, such as tip strings, do nothing when tapped.
        if (item instanceof Exercise) {
            DetailExerciseActivity.start(getContext(), (Exercise) item);
        }
    }

    @Override
    public void onRountineMoreClick(Exercise item, int position) {
        // This guard matters for the long press. The adapter hides the more button for routines
        // that cannot be deleted, but it sets the long-click listener on every routine row, so
        // without this check those routines would get the edit and delete dialog too.
        if (item.isEnableDelete()) {
            new RoutineMoreDialog(getContext(), new RoutineMoreDialog.OnMoreActionListener() {
                @Override
                public void onEdit() {
                    AddRountineActivity.startWithData(getContext(), item);
                }

                @Override
                public void onDelete() {
                    // The confirm dialog gets the routine and its row position bundled in
                    // MoreDialogCallback; the position is the adapter position read at click time.
                    new ConfirmDialog(getContext(), new RoutineMoreAction(
                            new MoreDialogCallback(RountiesFragment.this, item, position))).show();
                }
            }).show();
        }
    }

    @Override
    public void showContent() {
        // Called by the presenter; it opens the screen for creating a new routine, with no
        // Exercise extra.
        AddRountineActivity.start(getContext());
    }

    @Override
    public void showEmpty() {
        // The unlock callback casts getActivity() to MainActivity, so this only works while the fragment is
        // hosted there.
        PremiumDialog.show(getContext(), false, new PremiumDialog.PremiumListener() {
            @Override
            public void onUnlock() {
                ((MainActivity) RountiesFragment.this.getActivity()).onPremiumUnlocked();
            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * The adapter has already flipped the mark on this Exercise and redrawn the icon, so the
     * presenter receives the new state.
     */
    @Override
    public void onRountineMarkClick(Exercise item) {
        ((RoutinePresenter) presenter).updateRoutine(item);
    }

    @Override
    public void onViewCreated() {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        MainActivity activity = (MainActivity) getActivity();
        activity.toolbar.setTitle(getString(R.string.routines));
        // Paired with unregisterEventBus in onDestroyView, so scout events are received only while
        // the view exists.
        AppUtils.registerEventBus(this);
        ((RoutinePresenter) presenter).loadRoutines(purchaseStore);
    }

    @Override
    public void onDestroyView() {
        AppUtils.unregisterEventBus(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScoutEvent(BooleanFlag booleanFlag) {
        // AddRountineActivity only posts a flag with enabled set to true, but a false flag is
        // still ignored here.
        if (booleanFlag.enabled) {
            TrophiesDialog.show(getContext(), Arrays.asList(Trophy.SCOUT));
        }
    }

    /**
     * The routine and row that the more dialog was opened for, handed to RoutineMoreAction.
     */
    public static class MoreDialogCallback {
        public final RountiesFragment fragment;
        public final Exercise routine;
        public final int position;

        public MoreDialogCallback(RountiesFragment fragment, Exercise routine, int position) {
            this.fragment = fragment;
            this.routine = routine;
            this.position = position;
        }
    }
}
