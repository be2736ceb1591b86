/*
 * Lists one routine's exercises as cards inside a home category row. The list and click listener
 * go to BaseAdapter, and this class supplies the card layout and holder. bindItem fills each card
 * with an image, title, exercise count, time text and lock badge. HomeAdapter creates one instance
 * per row and forwards its taps to the home listener.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseAdapter;
import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseViewHolder;
import com.zalnotec.womenworkout.femalefitness.base.adapter.OnItemClickListener;

import app.workout.data.Exercise;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.List;

public class SubItemAdapter extends BaseAdapter<Exercise, BaseViewHolder> {

    public SubItemAdapter(Context context,
                          List<Exercise> items,
                          OnItemClickListener<Exercise> itemClickListener) {
        super(context, items, itemClickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_exercise;
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new SubItemAdapter.ViewHolder(itemView);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Exercise item) {
        SubItemAdapter.ViewHolder vh = (SubItemAdapter.ViewHolder) holder;

        // Both branches set the image view, so a reused card never keeps an earlier exercise's
        // picture.
        if (item.isEmptyImage()) {
            vh.imageBackground.setImageResource(R.drawable.sample_routine);
        } else {
            AppUtils.loadImage(vh.imageBackground, item.getAbsImage());
        }

        vh.tvExTitle.setText(item.getName());
        vh.tvExCount.setText(context.getString(R.string.format_ex_count, item.getCountExercise()));

        // The time text comes from the same count as tvExCount, passed to AppUtils.formatWorkoutTime with false.
        vh.tvExTime.setText(context.getString(R.string.format_ex_time,
                AppUtils.formatWorkoutTime(context, item.getCountExercise(), false)));

        // Every branch sets the badge's visibility, which matters for reused holders: a card with
        // lock 0 hides a badge left visible by an earlier lock 1 or 2 card.
        switch (item.getLock()) {
            case 1:
                vh.viewLock.setVisibility(View.VISIBLE);
                vh.viewLock.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorTinPlay));
                break;

            case 2:
                vh.viewLock.setVisibility(View.VISIBLE);
                vh.viewLock.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorBmiHigh));
                break;

            default:
                vh.viewLock.setVisibility(View.GONE);
                break;
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.imageBackground)
        public ImageView imageBackground;
        @BindView(R.id.tvExTitle)
        public TextView tvExTitle;
        @BindView(R.id.tvExTime)
        public TextView tvExTime;
        @BindView(R.id.tvExCount)
        public TextView tvExCount;
        @BindView(R.id.viewLock)
        public CardView viewLock;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
