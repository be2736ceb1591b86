/*
 * Builds a single-choice dialog of durations and hands the picked number of seconds to the
 * listener.
 */
package com.zalnotec.womenworkout.femalefitness.ui.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.zalnotec.womenworkout.femalefitness.R;

/**
 * Picks the exercise time (10 to 120 s) or the rest time (5 to 60 s) in steps of 5 seconds.
 */
public class ChangeTimeDurationDialog {
    public final AlertDialog dialog;

    public interface Listener {
        void onTimeChanged(int seconds);
    }

    public ChangeTimeDurationDialog(Context context, int seconds, boolean isExerciseTime, Listener listener) {
        int min = isExerciseTime ? 10 : 5;
        int max = isExerciseTime ? 120 : 60;
        // Exercise time: (120 - 10) / 5 + 1 = 23 choices from 10 to 120. Rest time: (60 - 5) / 5 +
        // 1 = 12 choices from 5 to 60.
        final int[] values = new int[(max - min) / 5 + 1];
        String[] labels = new String[values.length];
        int checked = -1;
        for (int i = 0; i < values.length; i++) {
            values[i] = min + i * 5;
            labels[i] = context.getString(R.string.format_setting_time, values[i]);
            // A current value off the 5-second grid or out of range matches nothing, so checked
            // stays -1 and no row is preselected.
            if (values[i] == seconds) {
                checked = i;
            }
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(isExerciseTime ? R.string.setting_time_exercise : R.string.setting_time_rest)
                .setSingleChoiceItems(labels, checked, (d, which) -> {
                    d.dismiss();
                    listener.onTimeChanged(values[which]);
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
