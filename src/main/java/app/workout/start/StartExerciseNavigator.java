/*
 * Closes the exercise activity when the confirm dialog handler reports finish, by calling finish()
 * on the activity it holds.
 */
package app.workout.start;

import app.dialog.ConfirmDialogHandler;

import com.zalnotec.womenworkout.femalefitness.ui.start.StartExerciseActivity;

public class StartExerciseNavigator extends ConfirmDialogHandler {

    public final StartExerciseActivity activity;

    public StartExerciseNavigator(StartExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.finish();
    }
}
