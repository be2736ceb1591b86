/*
 * Inflates the exercise detail layout, fills it once from a GuideItem, and wraps it in an
 * AlertDialog with a single close button. Later changes to the item are not shown.
 */
package com.zalnotec.womenworkout.femalefitness.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.workout.data.GuideItem;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

/**
 * Shows one exercise: its image, name and description in the app's language.
 */
public class DetailExerciseDialog {
    public final AlertDialog dialog;

    public DetailExerciseDialog(Context context, GuideItem item) {
        // The parent is null because AlertDialog attaches the view through setView, so layout
        // params on the XML root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_detail_exercise, null);
        // The image comes from the item's absolute image path through AppUtils. The description
        // below uses the Vietnamese text only when the language code is exactly "vi"; every other
        // language gets the default description.
        AppUtils.loadImage(view.findViewById(R.id.imagePreview), item.getAbsImage());
        ((TextView) view.findViewById(R.id.tvName)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tvDesc)).setText(
                AppUtils.getLanguage(context).equals("vi") ? item.getDescriptionVi() : item.getDescription());
        dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(R.string.close, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
