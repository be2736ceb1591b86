/*
 * Plays a workout step by step. initView reads the workout and its GuideItems from the intent and
 * gives them to ExercisePresenter, which calls back through ExerciseDisplay to show titles,
 * images, countdowns and the finish. Each phase countdown is an Rx subscription kept in the shared
 * ExerciseTimer, and StateListener carries this activity and the current phase into the timer's
 * callbacks. Only one countdown runs at a time, because doAnimation, stopAnimation, showFinished
 * and onDestroy each cancel it first.
 */
package com.zalnotec.womenworkout.femalefitness.ui.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalnotec.womenworkout.femalefitness.base.mvp.BaseActivity;
import app.base.BasePresenter;
import app.workout.data.Exercise;
import app.workout.data.GuideItem;
import app.workout.start.ExerciseDisplay;
import app.workout.start.ExercisePresenter;
import app.workout.start.ExerciseView;
import app.workout.start.SoundPlayer;
import app.workout.start.StartExerciseNavigator;
import app.workout.start.TtsSpeaker;
import app.workout.timer.ExerciseTimer;
import app.workout.timer.ExerciseTimer.ExercisePhase;
import app.workout.timer.SilentErrorConsumer;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.ConfirmDialog;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.DetailExerciseDialog;
import com.zalnotec.womenworkout.femalefitness.ui.result.ResultActivity;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The workout player: runs each exercise of the workout through ready, exercise and rest with a
 * one-second timer, then opens the result screen.
 */
public class StartExerciseActivity extends BaseActivity<ExerciseView> implements ExerciseDisplay {

    /**
     * What the timer's callbacks reach: this screen and the phase being counted down.
     */
    public static class StateListener implements ExerciseTimer.TimerTarget {
        /**
         * Final, so the timer always reaches this activity. phase is replaced on every doAnimation
         * call.
         */
        public final StartExerciseActivity activity;
        public ExercisePhase phase;

        public StateListener(StartExerciseActivity activity) {
            this.activity = activity;
        }
    }

    public Toolbar toolbar;
    public TextView tvName;
    public TextView tvStatus;
    public TextView tvProgress;
    public TextView tvTotalTime;
    public ProgressBar progressSeekBar;
    public ProgressBar stepSeekBar;
    public ImageView imageExercise;
    public ImageView imageSound;
    public ImageView buttonPause;

    public SoundPlayer soundPlayer = new SoundPlayer();
    public TtsSpeaker speaker;
    /**
     * Arms the half-way cue of an exercise phase; ExerciseTimer clears it once spoken.
     */
    public boolean halfwayCuePending;
    /**
     * Shared by every phase; resumeMusic checks its subscription to tell whether a countdown is
     * live.
     */
    public final ExerciseTimer timer = new ExerciseTimer();
    public final StateListener stateListener = new StateListener(this);

    public static void launch(Context context, Exercise exercise, List<GuideItem> items) {
        Intent starter = new Intent(context, StartExerciseActivity.class);
        starter.putExtra("data", exercise);
        // Copied into an ArrayList because putParcelableArrayListExtra accepts only that type.
        starter.putParcelableArrayListExtra("items", new ArrayList<>(items));
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_exercise;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ExercisePresenter(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        tvName = findViewById(R.id.tvName);
        tvStatus = findViewById(R.id.tvStatus);
        tvProgress = findViewById(R.id.tvProgress);
        tvTotalTime = findViewById(R.id.tvTotalTime);
        progressSeekBar = findViewById(R.id.progressSeekBar);
        stepSeekBar = findViewById(R.id.stepSeekBar);
        imageExercise = findViewById(R.id.imageExercise);
        imageSound = findViewById(R.id.imageSound);
        buttonPause = findViewById(R.id.buttonPause);
        // Created before the early finish below, so onDestroy can always shut it down even when
        // nothing is played.
        speaker = new TtsSpeaker(this);

        Exercise workout = getIntent().getParcelableExtra("data");
        List<GuideItem> items = getIntent().getParcelableArrayListExtra("items");
        if (workout == null || items == null || items.isEmpty()) {
            // nothing to play: a workout that did not load, or one without exercises
            finish();
            return;
        }
        setTitle(workout.getName());
        setupToolbar(toolbar);

        // Every control just forwards to the presenter; moveStep gets -1 for previous and 1 for
        // next.
        buttonPause.setOnClickListener(v -> presenter.togglePause());
        findViewById(R.id.buttonPrev).setOnClickListener(v -> presenter.moveStep(-1));
        findViewById(R.id.buttonNext).setOnClickListener(v -> presenter.moveStep(1));
        findViewById(R.id.buttonDetails).setOnClickListener(v -> presenter.openDetails());
        presenter.loadWorkout(workout, items);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onPause() {
        // The presenter pauses on every onPause and resumes on every onResume, so leaving the
        // screen freezes the workout.
        presenter.pause(true);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled first, so no tick touches views of a destroyed activity; then
        // sound and speech are released.
        timer.cancel();
        soundPlayer.release();
        speaker.shutdown();
        super.onDestroy();
    }

    /**
     * Back pauses the workout and asks before leaving it.
     */
    @Override
    public void onBackPressed() {
        presenter.pause();
        // The workout stays paused while the confirm dialog is up; StartExerciseNavigator receives
        // this activity for the dialog.
        new ConfirmDialog(this, new StartExerciseNavigator(this)).show();
    }

    @Override
    public void showTitle(String title, String description) {
        tvName.setText(title);
        tvStatus.setText(description);
    }

    @Override
    public void showVideo(String videoUri, String name, int progress, int max) {
        AppUtils.loadImage(imageExercise, "file:///android_asset/image/" + videoUri + ".png");
        stepSeekBar.setMax(max);
        stepSeekBar.setProgress(progress);
    }

    @Override
    public void showFinished(Exercise exercise, int exerciseCount, long totalSeconds) {
        // The countdown is cancelled before ResultActivity opens, so no phase callback fires after
        // this screen closes.
        timer.cancel();
        ResultActivity.start(this, exercise, exerciseCount, totalSeconds);
        finish();
    }

    @Override
    public void showExerciseDetails(GuideItem item) {
        DetailExerciseDialog dialog = new DetailExerciseDialog(this, item);
        // However the details dialog is dismissed, the workout resumes.
        dialog.dialog.setOnDismissListener(d -> presenter.resume());
        dialog.show();
    }

    @Override
    public void setSoundOn(boolean soundOn) {
        // Shows whether any sound (music, voice or effects) is on.
        imageSound.setImageResource(soundOn
                ? android.R.drawable.ic_lock_silent_mode_off
                : android.R.drawable.ic_lock_silent_mode);
    }

    @Override
    public void stopAnimation() {
        timer.cancel();
        soundPlayer.pauseMusic();
        buttonPause.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    public void resumeMusic() {
        // Music restarts only while a countdown subscription exists and is not disposed, so a
        // paused or finished workout stays silent.
        if (timer.subscription != null && !timer.subscription.isDisposed()) {
            soundPlayer.playMusic(this);
        }
    }

    /**
     * Counts the phase down from secondsLeft of totalSeconds: every second
     * updates the countdown and the total time, and the tick after the one that reaches 0 ends
     * the phase.
     */
    @Override
    public void doAnimation(long secondsLeft, long totalSeconds, ExercisePhase phase, boolean halfwayCue) {
        if (isDestroyed()) {
            // the delayed start of a workout whose screen is already gone
            return;
        }
        // Any earlier countdown is cancelled so two never tick together.
        timer.cancel();
        stateListener.phase = phase;
        halfwayCuePending = halfwayCue;
        buttonPause.setImageResource(android.R.drawable.ic_media_pause);
        progressSeekBar.setMax((int) totalSeconds);
        // The bar shows elapsed seconds: secondsLeft 20 of totalSeconds 30 gives progress 10 of
        // max 30.
        progressSeekBar.setProgress((int) (totalSeconds - secondsLeft));
        tvProgress.setText(AppUtils.twoDigits(secondsLeft));
        timer.remainingSeconds = secondsLeft;
        // timer plus repeat emits once a second on the main thread. scan counts the ticks from the
        // seed 0, and skip(1) drops that seed, so the first value, 1, arrives after one second.
        // Each tick updates the countdown and the elapsed time before takeWhile asks hasRemaining.
        // The first tick that fails completes the stream, and completion calls finishPhase; errors
        // go to SilentErrorConsumer.
        timer.subscription = Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .repeat()
                .scan(0L, (count, tick) -> count + 1)
                .skip(1)
                .doOnNext(second -> {
                    timer.updateCountdown(stateListener, totalSeconds, secondsLeft, second);
                    timer.updateElapsed(stateListener, second);
                })
                .takeWhile(timer::hasRemaining)
                .subscribe(second -> {
                }, SilentErrorConsumer.instance, () -> ExerciseTimer.finishPhase(stateListener));
        // Music starts again with every phase.
        soundPlayer.playMusic(this);
    }
}
