/*
 * Drives the per-second updates of an exercise phase. updateCountdown lowers remainingSeconds and
 * moves the progress bar. It speaks start cues at one second in, "three, two, one" near the end,
 * and a single halfway cue during EXERCISE. updateElapsed counts total workout time. finishPhase
 * plays the closing sounds and hands the phase to the presenter's onPhaseFinished. Each update
 * casts its target to the activity's StateListener, so the target must be one, and it writes its
 * values back to the presenter.
 */
package app.workout.timer;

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

  /**
   * Holds the running subscription so that cancel() can dispose it.
   */
  public Disposable subscription;
  public long remainingSeconds;
  public long elapsedSeconds;

  public ExerciseTimer() {
  }

  /** Returns whether the countdown has not run out yet. */
  public boolean hasRemaining(Long second) {
    return remainingSeconds >= 0;
  }

  /**
   * Sets the countdown text to "00". After EXERCISE it plays a ting, and on the last step (step
   * bar at max) also a success sound and the spoken status text. It then always passes the phase
   * on to the presenter.
   */
  public static void finishPhase(TimerTarget target) {
    StartExerciseActivity.StateListener listener = (StartExerciseActivity.StateListener) target;
    listener.activity.tvProgress.setText("00");
    if (listener.phase == ExercisePhase.EXERCISE) {
      listener.activity.soundPlayer.play(listener.activity, "fs_ting");
      if (listener.activity.stepSeekBar.getProgress() == listener.activity.stepSeekBar.getMax()) {
        switch (listener.phase) {
          case EXERCISE:
            listener.activity.soundPlayer.play(listener.activity, "fs_success");
            listener.activity.speaker.speak(listener.activity.tvStatus.getText().toString());
            break;
          case REST:
            listener.activity.speaker.speak(listener.activity.getResources().getString(R.string.tts_next)
                + listener.activity.tvName.getText().toString()
            );
            break;
          case READY:
            break;
        }
      }
    }
    listener.activity.presenter.onPhaseFinished(listener.phase);
  }

  /** Disposes the running subscription, if any. */
  public void cancel() {
    if (subscription != null) {
      subscription.dispose();
    }
  }

  /**
   * Adds one to the workout seconds and shows them as minutes and seconds. For example, 125 gives
   * minute 2 and sec 5. The total is also stored in the presenter for the finished screen.
   */
  public void updateElapsed(TimerTarget target, Long second) {
    elapsedSeconds++;
    long minute = elapsedSeconds / 60;
    long sec = elapsedSeconds % 60;

    String text = AppUtils.twoDigits(minute) + ":" + AppUtils.twoDigits(sec);
    StartExerciseActivity.StateListener listener = (StartExerciseActivity.StateListener) target;
    listener.activity.tvTotalTime.setText(listener.activity.getString(R.string.format_total_time, text));
    listener.activity.presenter.setTotalTime(elapsedSeconds);
  }

  public void updateCountdown(TimerTarget target, long phaseSeconds, long startSecondsLeft, Long second) {
    // Lowers the count before computing progress, so the first tick of a phase that starts at its
    // full length gives progress 1.
    remainingSeconds--;
    // Seconds into the phase, floored at 0. For example, phaseSeconds 30 with 27 remaining gives 3.
    long secondsIntoPhase = phaseSeconds - (int) remainingSeconds;
    int progress = secondsIntoPhase < 0 ? 0 : (int) secondsIntoPhase;

    // The displayed text comes from the start value and the tick value, not from remainingSeconds.
    String text = AppUtils.formatCountdown(startSecondsLeft, second);

    StartExerciseActivity.StateListener listener = (StartExerciseActivity.StateListener) target;
    listener.activity.progressSeekBar.setProgress(progress);
    listener.activity.tvProgress.setText(text);
    listener.activity.presenter.setSecondsLeft(remainingSeconds);

    // At one second into a phase, announces its start: a whistle plus "begin" and the name for
    // EXERCISE, the rest text plus status for REST, and "get ready" plus the name for READY.
    if (progress == 1) {
      switch (listener.phase) {
        case EXERCISE:
          listener.activity.soundPlayer.play(listener.activity, "fs_whistle");

          listener.activity.speaker.speak(listener.activity.getResources().getString(R.string.tts_begin)
              + listener.activity.tvName.getText().toString()
          );
          break;
        case REST:
          listener.activity.speaker.speak(listener.activity.getResources().getString(R.string.tts_rest));
          listener.activity.speaker.speak(listener.activity.tvStatus.getText().toString());
          break;
        case READY:
          listener.activity.speaker.speak(listener.activity.getResources().getString(R.string.tts_get_ready)
              + listener.activity.tvName.getText().toString()
          );
          break;
      }
    }
    // Seconds left on the bar: with max 30, progress 27, 28 and 29 speak three, two and one.
    switch (listener.activity.progressSeekBar.getMax() - progress) {
      case 3:
        listener.activity.speaker.speak(listener.activity.getResources().getString(R.string.tts_three));
        break;
      case 2:
        listener.activity.speaker.speak(listener.activity.getResources().getString(R.string.tts_two));
        break;
      case 1:
        listener.activity.speaker.speak(listener.activity.getResources().getString(R.string.tts_one));
        break;
    }

    // Max is halved with integer division, e.g. 45 gives 22. Clearing halfwayCuePending keeps the halfway
    // cue to once until it is set again.
    if (listener.phase == ExercisePhase.EXERCISE
        && listener.activity.progressSeekBar.getProgress() == listener.activity.progressSeekBar.getMax() / 2
        && listener.activity.halfwayCuePending) {
      listener.activity.speaker.speak(listener.activity.getResources().getString(R.string.tts_half_way_there));
      listener.activity.halfwayCuePending = false;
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
