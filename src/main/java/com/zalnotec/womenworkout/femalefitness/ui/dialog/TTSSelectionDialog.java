/*
 * A two-button question shown after a voice test. Yes only closes the dialog, and No calls the
 * listener. Back or an outside tap reports nothing, the same as Yes.
 */
package com.zalnotec.womenworkout.femalefitness.ui.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.zalnotec.womenworkout.femalefitness.R;

/**
 * Asks whether the test voice was heard; "No" goes to the listener.
 */
public class TTSSelectionDialog {
    public final AlertDialog dialog;

    public interface Listener {
        void onVoiceNotHeard();
    }

    public TTSSelectionDialog(Context context, Listener listener) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.tts_test_question)
                .setPositiveButton(R.string.yes, null)
                .setNegativeButton(R.string.no, (d, which) -> listener.onVoiceNotHeard())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
