/*
 * Adapter for the routine's exercise list that fills one row per Exercise. bindItem chooses the
 * image source, formats the count and time texts and colours a lock badge by lock level. It also
 * picks the description language. Taps are delivered to the OnItemClickListener given to the
 * constructor, which is DetailCategoryActivity.onExerciseClick.
 */
package com.zalnotec.womenworkout.femalefitness.ui.detail.category;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseAdapter;
import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseViewHolder;
import com.zalnotec.womenworkout.femalefitness.base.adapter.OnItemClickListener;
import app.workout.data.Exercise;

import butterknife.BindView;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.List;

public class HomeExerciseAdapter extends BaseAdapter {
    /**
     * items is a raw List; bindItem casts each element to Exercise, so anything else throws
     * ClassCastException when bound.
     */
    public HomeExerciseAdapter(Context context, List items, OnItemClickListener<Exercise> itemClickListener) {
        super(context, items, itemClickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_detail_home_exercise;
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object dataItem) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Exercise exercise = (Exercise) dataItem;

        // Exercises without an image show the bundled sample_routine drawable; the rest load
        // getAbsImage through AppUtils.loadImage.
        if (exercise.isEmptyImage()) {
            viewHolder.imageBackground.setImageResource(R.drawable.sample_routine);
        } else {
            AppUtils.loadImage(viewHolder.imageBackground,
                          exercise.getAbsImage());
        }

        viewHolder.tvExTitle.setText(exercise.getName());
        viewHolder.tvExCount.setText(context.getString(R.string.format_ex_count,
                                                       exercise.getCountExercise()));
        // The time text is derived from the exercise count, not from a stored duration:
        // formatWorkoutTime receives getCountExercise and false.
        viewHolder.tvExTime.setText(
                context.getString(R.string.format_ex_time,
                                  AppUtils.formatWorkoutTime(context,
                                                       exercise.getCountExercise(),
                                                       false)));

        viewHolder.viewLock.setVisibility(exercise.getLock() == 0 ? View.GONE : View.VISIBLE);


        // The lock level sets the badge. A level of 1 shows it in colorTinPlay and 2 shows it in
        // colorBmiHigh. Any other value, including 0, hides it. For example, an exercise with lock
        // 2 gets a visible badge tinted colorBmiHigh.
        switch (exercise.getLock()) {
            case 1:
                viewHolder.viewLock.setVisibility(View.VISIBLE);
                viewHolder.viewLock.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.colorTinPlay));
                break;
            case 2:
                viewHolder.viewLock.setVisibility(View.VISIBLE);
                viewHolder.viewLock
                        .setCardBackgroundColor(
                                ContextCompat.getColor(context, R.color.colorBmiHigh));
                break;
            default:
                viewHolder.viewLock.setVisibility(View.GONE);
                break;
        }

        // Only the language code "vi" uses getDescriptionVi; every other language falls back to
        // getDescription.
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

    /**
     * Its fields are filled by HomeExerciseAdapter$ViewHolder_ViewBinding, so their ids must match
     * that binding.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.imageBackground)
        public ImageView imageBackground;
        @BindView(R.id.tvExTitle)
        public TextView tvExTitle;
        @BindView(R.id.tvExTime)
        public TextView tvExTime;
        @BindView(R.id.tvExCount)
        public TextView tvExCount;
        @BindView(R.id.tvDesc)
        public TextView tvDesc;
        @BindView(R.id.viewLock)
        public CardView viewLock;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
