/*
 * Shows a two-row single-choice list with the current system preselected and reports the chosen
 * pair of units to the listener. Tapping a row closes the dialog at once, and there is no OK
 * button. No preference is written here; saving is left to the listener.
 */
package com.zalnotec.womenworkout.femalefitness.ui.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.database.LengthUnit;
import app.database.WeightUnit;
import app.splash.AppPreferences;

import com.zalnotec.womenworkout.femalefitness.R;

/**
 * Chooses metric (cm, kg) or imperial (in, lb) units; both units change together.
 */
public class ChangeUnitDialog {
    public final AlertDialog dialog;

    public interface Listener {
        void onUnitChanged(LengthUnit lengthUnit, WeightUnit weightUnit);
    }

    public ChangeUnitDialog(Context context, Listener listener) {
        // Only the saved weight unit decides the preselection: KG checks row 0 (metric), any other
        // value checks row 1 (imperial), whatever the saved length unit is.
        int checked = AppPreferences.getInstance(context).getWeightUnit() == WeightUnit.KG ? 0 : 1;
        String[] labels = {context.getString(R.string.unit_metric), context.getString(R.string.unit_imperial)};
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.setting_unit)
                .setSingleChoiceItems(labels, checked, (d, which) -> {
                    // The dialog is dismissed before the callback. Tapping the row that is already
                    // checked still reports it.
                    d.dismiss();
                    if (which == 0) {
                        listener.onUnitChanged(LengthUnit.CM, WeightUnit.KG);
                    } else {
                        listener.onUnitChanged(LengthUnit.IN, WeightUnit.LB);
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
