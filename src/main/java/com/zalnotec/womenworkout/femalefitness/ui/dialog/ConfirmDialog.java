/*
 * A generic yes/no prompt with a fixed message. The caller passes a listener and calls show(). OK
 * runs the listener's two steps in order; Cancel, back or an outside tap runs neither.
 */
package com.zalnotec.womenworkout.femalefitness.ui.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.zalnotec.womenworkout.femalefitness.R;

/**
 * Asks to confirm an action; OK runs the listener's runAction() then onFinish(), Cancel does
 * nothing.
 */
public class ConfirmDialog {

    /**
     * Both callbacks are optional: a handler overrides the one it needs.
     */
    public interface OnConfirmListener {
        default void runAction() {
        }

        default void onFinish() {
        }
    }

    public final AlertDialog dialog;

    public ConfirmDialog(Context context, OnConfirmListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.confirm_message)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // runAction comes first so that onFinish runs after the action. If runAction
                    // throws, onFinish is skipped.
                    listener.runAction();
                    listener.onFinish();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
