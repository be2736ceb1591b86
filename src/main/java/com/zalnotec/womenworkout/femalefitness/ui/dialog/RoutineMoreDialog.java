/*
 * Presents a plain two-item list. A tap closes the list and calls the matching listener method.
 * There is no cancel button; back or an outside tap closes the list without any callback.
 */
package com.zalnotec.womenworkout.femalefitness.ui.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.zalnotec.womenworkout.femalefitness.R;

/**
 * The choices for one of the user's routines: edit it or delete it.
 */
public class RoutineMoreDialog {
    public final AlertDialog dialog;

    public RoutineMoreDialog(Context context, OnMoreActionListener listener) {
        String[] actions = {context.getString(R.string.routine_edit), context.getString(R.string.routine_delete)};
        dialog = new AlertDialog.Builder(context)
                .setItems(actions, (d, which) -> {
                    // The index follows the order of the actions array: 0 is edit, and any other
                    // index is treated as delete.
                    if (which == 0) {
                        listener.onEdit();
                    } else {
                        listener.onDelete();
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface OnMoreActionListener {
        void onEdit();

        void onDelete();
    }
}
