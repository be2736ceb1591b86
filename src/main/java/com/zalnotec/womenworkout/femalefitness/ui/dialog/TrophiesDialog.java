/*
 * Builds a vertical list of trophy rows in code and shows it straight away in an AlertDialog with
 * an OK button. Nothing is returned, so the caller cannot dismiss it. A null or empty list shows
 * nothing.
 */
package com.zalnotec.womenworkout.femalefitness.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.trophy.Trophy;

import com.zalnotec.womenworkout.femalefitness.R;

import java.util.List;

/**
 * Announces newly earned trophies: each with its unlocked icon and its title.
 */
public class TrophiesDialog {

    public static void show(Context context, List<Trophy> trophies) {
        if (trophies == null || trophies.isEmpty()) {
            return;
        }
        // Converts 16 dp to pixels, truncating the result: density 2.0 gives 32 and density 2.625
        // gives 42. The same value spaces the edges, the gap between icon and text, and the gap
        // between rows.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // The container has no bottom padding because each row adds its own bottom padding.
        list.setPadding(padding, padding, padding, 0);
        for (Trophy trophy : trophies) {
            TextView row = new TextView(context);
            row.setText(trophy.titleRes);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // The second drawable of the icon pair goes to the left of the text. The zeros leave
            // the top, right and bottom sides without a drawable.
            row.setCompoundDrawablesWithIntrinsicBounds(trophy.iconPair.second, 0, 0, 0);
            row.setCompoundDrawablePadding(padding);
            row.setPadding(0, 0, 0, padding);
            list.addView(row);
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.new_trophies)
                .setView(list)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
