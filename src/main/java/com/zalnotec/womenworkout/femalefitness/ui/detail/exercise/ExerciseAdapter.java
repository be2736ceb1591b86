/*
 * Adapter listing the GuideItem steps of an exercise. Each row gets an image, a name and a
 * description in the device language. Taps go to the OnItemClickListener passed in, which is
 * DetailExerciseActivity.
 */
package com.zalnotec.womenworkout.femalefitness.ui.detail.exercise;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseAdapter;
import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseViewHolder;
import com.zalnotec.womenworkout.femalefitness.base.adapter.OnItemClickListener;
import app.workout.data.GuideItem;

import butterknife.BindView;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.List;

public class ExerciseAdapter extends BaseAdapter {

    public ExerciseAdapter(Context context, List items, OnItemClickListener itemClickListener) {
        super(context, items, itemClickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_detail_exercise;
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object dataItem) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Every element must be a GuideItem, or this cast throws ClassCastException.
        GuideItem exercise = (GuideItem) dataItem;
        // Unlike HomeExerciseAdapter, there is no fallback drawable; getAbsImage is always passed
        // to loadImage.
        AppUtils.loadImage(viewHolder.imagePreview, exercise.getAbsImage());
        viewHolder.tvName.setText(exercise.getName());
        // Only "vi" selects getDescriptionVi; all other languages use getDescription.
        switch (AppUtils.getLanguage(context)) {
            case "vi":
                viewHolder.tvDesc.setText(exercise.getDescriptionVi());
                break;
            default:
                viewHolder.tvDesc.setText(exercise.getDescription());
                break;
        }
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvDesc)
        public TextView tvDesc;
        @BindView(R.id.imagePreview)
        public ImageView imagePreview;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
