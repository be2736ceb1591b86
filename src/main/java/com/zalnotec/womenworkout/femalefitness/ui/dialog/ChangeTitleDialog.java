/*
 * Builds a rename dialog around a single-line text field prefilled with the given title. OK trims
 * the text and hands it to the listener only when something is left; Cancel just closes. Callers
 * construct it and then call show(), and the dialog and field stay reachable through the public
 * fields.
 */
package com.zalnotec.womenworkout.femalefitness.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zalnotec.womenworkout.femalefitness.R;

/**
 * Asks for a routine's name, starting from the current one. An empty name is not passed on.
 */
public class ChangeTitleDialog {
    public final AlertDialog dialog;
    public final EditText editTitle;

    public ChangeTitleDialog(Context context, String title, OnTitleChangedListener listener) {
        editTitle = new EditText(context);
        // A fixed id lets the framework save and restore the typed text with the dialog's view
        // state, and lets other code find the field.
        editTitle.setId(R.id.editTitle);
        editTitle.setSingleLine(true);
        editTitle.setText(title);
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.routine_rename)
                .setView(editTitle)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // Trimming runs before the empty check, so "  Legs  " is passed on as "Legs"
                    // and a name of only spaces never reaches the listener.
                    String newTitle = editTitle.getText().toString().trim();
                    if (!TextUtils.isEmpty(newTitle)) {
                        listener.onTitleChanged(newTitle);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface OnTitleChangedListener {
        void onTitleChanged(String title);
    }
}
