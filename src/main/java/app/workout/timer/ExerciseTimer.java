package app.workout.timer;

import app.workout.start.ExerciseView;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.ui.start.StartExerciseActivity;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import io.reactivex.disposables.Disposable;

/**
 * A countdown timer that counts up and down at once.
 */
public class ExerciseTimer {

  /**
   * Callback that is notified about timer updates and timer completion by a {@link ExerciseTimer}.
   */
  public interface TimerTarget {
  }

  public Disposable subscription;
  /**
   * Decremented once per countdown tick. The tick that reaches 0 still counts as remaining.
   */
  public long remainingSeconds;
  public long elapsedSeconds;

  public ExerciseTimer() {
  }

  /** Returns whether the countdown has not run out yet. */
  public boolean hasRemaining(Long second) {
    // The argument is ignored. Only the stored countdown is checked, and 0 still returns true.
    return remainingSeconds >= 0;
  }

  public static void finishPhase(TimerTarget target) {
    StartExerciseActivity.StateListener t = (StartExerciseActivity.StateListener) target;
    t.activity.tvProgress.setText("00");
    if (t.state == ExercisePhase.EXERCISE) {
      t.activity.soundPlayer.play(t.activity, "fs_ting");
      // The success sound and status speech play only when the step seek bar is at its maximum.
      if (t.activity.stepSeekBar.getProgress() == t.activity.stepSeekBar.getMax()) {
        switch (t.state) {
          case EXERCISE:
            t.activity.soundPlayer.play(t.activity, "fs_success");
            t.activity.screenHelper.speak(t.activity.tvStatus.getText().toString());
            break;
          case REST:
            t.activity.screenHelper.speak(t.activity.getResources().getString(R.string.tts_next)
                + t.activity.tvName.getText().toString()
            );
            break;
          case READY:
            break;
        }
      }
    }
    ((ExerciseView) t.activity.presenter).onPhaseFinished(t.state);
  }

  /** Disposes the running subscription, if any. */
  public void cancel() {
    if (subscription != null) {
      subscription.dispose();
    }
  }

  public void updateElapsed(TimerTarget target, Long second) {
    // Incremented before formatting. For example, 125 seconds splits into minute 2 and second 5.
    elapsedSeconds++;
    long minute = elapsedSeconds / 60;
    long sec = elapsedSeconds % 60;

    String text = AppUtils.twoDigits(minute) + ":" + AppUtils.twoDigits(sec);
    long time = elapsedSeconds;
    StartExerciseActivity.StateListener t = (StartExerciseActivity.StateListener) target;
    t.activity.tvTotalTime.setText(t.activity.getString(R.string.format_total_time, text));
    ((ExerciseView) t.activity.presenter).showElapsed(time);
  }

  public void updateCountdown(TimerTarget target, long timeToStep, long goal, Long second) {
    remainingSeconds--;
    // Seconds into the phase, floored at 0. For example, timeToStep 30 with 27 remaining gives 3.
    long elapsedSeconds = timeToStep - (int) remainingSeconds;
    int t = elapsedSeconds < 0 ? 0 : (int) elapsedSeconds;

    long timeLeft = remainingSeconds;
    String text = AppUtils.formatCountdown(goal, second);

    StartExerciseActivity.StateListener _target = (StartExerciseActivity.StateListener) target;
    _target.activity.progressSeekBar.setProgress(t);
    _target.activity.tvProgress.setText(text);
    ((ExerciseView) _target.activity.presenter).setElapsedSeconds(timeLeft);

    // A progress of 1 marks the first tick of a phase, when the phase is announced.
    if (t == 1) {
      switch (_target.state) {
        case EXERCISE:
          _target.activity.soundPlayer.play(_target.activity, "fs_whistle");

          _target.activity.screenHelper.speak(_target.activity.getResources().getString(R.string.tts_begin)
              + _target.activity.tvName.getText().toString()
          );
          break;
        case REST:
          _target.activity.screenHelper.speak(_target.activity.getResources().getString(R.string.tts_rest));
          _target.activity.screenHelper.speak(_target.activity.tvStatus.getText().toString());
          break;
        case READY:
          _target.activity.screenHelper.speak(_target.activity.getResources().getString(R.string.tts_get_ready)
              + _target.activity.tvName.getText().toString()
          );
          break;
      }
    }
    // The count-in is spoken when progress is 3, 2 and 1 short of the bar's maximum.
    switch ((int) (_target.activity.progressSeekBar.getMax() - t)) {
      case 3:
        _target.activity.screenHelper.speak(_target.activity.getResources().getString(R.string.tts_three));
        break;
      case 2:
        _target.activity.screenHelper.speak(_target.activity.getResources().getString(R.string.tts_two));
        break;
      case 1:
        _target.activity.screenHelper.speak(_target.activity.getResources().getString(R.string.tts_one));
        break;
    }

    // Max is halved with integer division, e.g. 45 gives 22. Clearing isResting keeps the halfway
    // cue to once until it is set again.
    if (_target.state == ExercisePhase.EXERCISE
        && (int) _target.activity.progressSeekBar.getProgress() == (int) _target.activity.progressSeekBar.getMax() / 2
        && _target.activity.isResting) {
      _target.activity.screenHelper.speak(_target.activity.getResources().getString(R.string.tts_half_way_there));
      _target.activity.isResting = false;
    }

  }

  /**
   * The phases a workout step goes through.
   */
  public enum ExercisePhase {
    READY,
    REST,
    EXERCISE,
  }

}
