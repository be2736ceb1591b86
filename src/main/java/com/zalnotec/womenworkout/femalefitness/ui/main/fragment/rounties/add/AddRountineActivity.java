/*
 * Builds a new routine, or edits an existing one, from a list of exercise steps.
 * ExercisePresenterImpl owns the data: initView hands it the Exercise from the "data" extra, or
 * null. The presenter calls back showRoutineInfo, showExercises, showSummary, showImage,
 * showNoExercises and onRoutineSaved. Steps come back from ListStepActivity under request code 10
 * and a picked image under 11, both through onActivityResult, and the steps can be dragged and
 * swiped through ItemTouchHelper. On save the activity may post a BooleanFlag to the EventBus
 * before finishing.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindAnim;
import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseAdapter;
import app.splash.Navigator;
import app.splash.PickImageAction;
import com.zalnotec.womenworkout.femalefitness.base.mvp.BaseActivity;
import app.base.BasePresenter;
import app.routine.detail.exercise.ExercisePresenter;
import app.routine.detail.exercise.ExercisePresenterImpl;
import app.routine.detail.exercise.ExerciseView;
import app.workout.data.Exercise;
import app.workout.data.ExerciseDetail;
import app.model.BooleanFlag;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.ChangeTitleDialog;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.add.adapter.StepAdapter;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.add.list.ListStepActivity;
import app.media.swipe.SwipeTouchCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddRountineActivity
        extends BaseActivity
        implements ExerciseView {
    @BindView(R.id.imageBackground)
    public ImageView imageBackground;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.tvExTime)
    public TextView tvExTime;
    @BindView(R.id.tvExCount)
    public TextView tvExCount;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.collapsing)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvButtonCreate)
    public TextView tvButtonCreate;
    @BindAnim(R.anim.shake)
    public Animation shake;

    /**
     * Without the extra, initView passes null to setRoutine.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AddRountineActivity.class));
    }

    /**
     * The key must match the one read in initView; the Exercise travels as a Parcelable.
     */
    public static void startWithData(Context context, Exercise item) {
        Intent intent = new Intent(context, AddRountineActivity.class);
        intent.putExtra("data", item);
        context.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        return new ExercisePresenterImpl(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // Null when the activity was opened through start.
        Exercise data = getIntent().getParcelableExtra("data");
        ((ExercisePresenter) presenter).setRoutine(data);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_rountine;
    }

    @Override
    public void setupAppBar() {
        // The cast picks the OnOffsetChangedListener overload for the lambda. The expanded title
        // is shown only at offset 0, when the bar is fully expanded, and is turned off as soon as
        // the bar scrolls.
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            collapsingToolbarLayout.setTitleEnabled(verticalOffset == 0);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_create, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_pick_gallery:
                // The 11 here is the code that onActivityResult treats as an image pick.
                AppUtils.requestPermissions(this, Navigator.PERMISSIONS,
                        new PickImageAction(AddRountineActivity.this, 11));
                break;
        }
        // Any item, handled or not, is reported as consumed.
        return true;
    }

    @Override
    public void showRoutineInfo(String title, String absImage) {
        // An empty title keeps whatever tvTitle already shows, while the create button's label
        // always changes to save.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        AppUtils.loadImage(imageBackground, absImage);
        tvButtonCreate.setText(getString(R.string.save));
    }

    @Override
    public void showImage(String absImage) {
        AppUtils.loadImage(imageBackground, absImage);
    }

    /**
     * Both fields stay null until the first showExercises call, which is why onActivityResult and
     * onViewClicked check stepAdapter for null.
     */
    public StepAdapter stepAdapter;
    public ItemTouchHelper itemTouchHelper;

    @Override
    public void showExercises(List<ExerciseDetail> exercises) {
        // The first list creates the adapter and attaches the touch helper once. Later lists are
        // appended rather than swapped, so receiving 3 steps and then 2 leaves 5 rows.
        if (stepAdapter == null) {
            stepAdapter = new StepAdapter(this, exercises, new StepAdapter.StepListener() {
                // Each change to the steps reports the current row count to the presenter.
                @Override
                public void onStepsChanged() {
                    ((ExercisePresenter) presenter).showExerciseCount(stepAdapter.getItemCount());
                }

                @Override
                public void onItemClick(BaseAdapter<?, ?> adapter, int position, ExerciseDetail item) {
                }

                @Override
                public void onAddClick() {
                }

                @Override
                public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
                    viewHolder.itemView.startAnimation(shake);
                    // itemTouchHelper is assigned right after the adapter is set, before any row
                    // can be touched, so it is not null when this runs.
                    itemTouchHelper.startDrag(viewHolder);
                }

                @Override
                public void onStartSwipe(RecyclerView.ViewHolder viewHolder) {
                    // This is the same sequence as onStartDrag, starting a swipe instead of a drag.
                    viewHolder.itemView.startAnimation(shake);
                    itemTouchHelper.startSwipe(viewHolder);
                }
            });
            recyclerView.setAdapter(stepAdapter);


            // Set up ItemTouchHelper
            itemTouchHelper = new ItemTouchHelper(new SwipeTouchCallback(stepAdapter));
            // Attaching to the same RecyclerView a second time changes nothing.
            itemTouchHelper.attachToRecyclerView(recyclerView);
        } else {
            // stepAdapter.items must be a mutable list for addAll to succeed.
            stepAdapter.items.addAll(exercises);
            stepAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showNoExercises() {
        Toast.makeText(this, getString(R.string.error_empty_exercise), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSummary(String countTime, String countEx) {
        tvExTime.setText(countTime);
        tvExCount.setText(countEx);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped; for RESULT_OK, data is expected to be non-null.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Passes the steps picked in ListStepActivity, plus the number of rows already
                // shown (0 before any adapter exists).
                case 10:
                    ((ExercisePresenter) presenter).addExercisesAndCount(
                            data.getParcelableArrayListExtra("data"),
                            stepAdapter != null ? stepAdapter.getItemCount() : 0);
                    break;
                // The Uri of the picked image goes to the presenter.
                case 11:
                    ((ExercisePresenter) presenter).onFileSelected(data.getData());
                    break;
            }
        }
    }

    @Override
    public void onRoutineSaved(boolean scoutUnlocked) {
        // The BooleanFlag is sent only when scoutUnlocked is true. The success toast and finish()
        // happen either way.
        if (scoutUnlocked) {
            BooleanFlag booleanFlag = new BooleanFlag(true);
            // The fragment's onScoutEvent shows the scout trophy only if that fragment is still
            // registered when this is posted.
            EventBus.getDefault().post(booleanFlag);
        }
        Toast.makeText(this, getString(R.string.create_success), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * One handler serves the three buttons that AddRountineActivity_ViewBinding wires to it,
     * telling them apart by view id.
     */
    @OnClick({R.id.buttonAdd, R.id.buttonCreate, R.id.buttonEditTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonEditTitle:
                // The dialog starts from the current title, and its result is written back to
                // tvTitle, which is the text buttonCreate reads.
                new ChangeTitleDialog(AddRountineActivity.this, tvTitle.getText().toString(),
                        title -> tvTitle.setText(title)).show();
                break;
            case R.id.buttonAdd:
                ListStepActivity.start(this, 10);
                break;
            // Sends the displayed title and the current steps, or an empty list if no steps were
            // ever shown.
            case R.id.buttonCreate:
                ((ExercisePresenter) presenter).addExercises(
                        tvTitle.getText().toString(),
                        stepAdapter != null ? stepAdapter.getItems() : Collections.emptyList());
                break;
        }
    }
}
