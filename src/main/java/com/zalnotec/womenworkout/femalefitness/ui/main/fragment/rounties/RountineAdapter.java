/*
 * Lays out the routine list, which mixes three kinds of items in one List<Object>: String tips,
 * Exercise routines, and any other object shown as a native ad row. getItemViewType maps each item
 * to a type number and onCreateViewHolder picks the holder for that number. bindItem fills only
 * routine rows, sending mark, more and long-press actions back to the listener given at
 * construction.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseAdapter;
import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseViewHolder;
import com.zalnotec.womenworkout.femalefitness.base.adapter.OnItemClickListener;
import app.workout.data.Exercise;
import com.google.android.ads.nativetemplates.TemplateView;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.List;

public class RountineAdapter
        extends BaseAdapter<Object, BaseViewHolder> {


    public RountineAdapter(Context context, List<Object> items, OnRountineActionListener<Object> listener) {
        super(context, items, listener);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        if (item instanceof Exercise) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            Exercise exercise = (Exercise) item;

            // Routines without an image show the bundled sample picture instead.
            if (exercise.isEmptyImage()) {
                itemViewHolder.imageBackground.setImageResource(R.drawable.sample_routine);
            } else {
                AppUtils.loadImage(itemViewHolder.imageBackground, exercise.getAbsImage());
            }
            itemViewHolder.tvExTitle.setText(exercise.getName());
            // Both the time text and the count text are derived from getCountExercise.
            itemViewHolder.tvExTime.setText(AppUtils.formatWorkoutTime(context, exercise.getCountExercise(), false));
            itemViewHolder.tvExCount.setText(context.getString(R.string.format_ex_count, exercise.getCountExercise()));
            itemViewHolder.buttonMark.setImageResource(exercise.isMark() ? R.drawable.ic_marked : R.drawable.ic_mark);
            // The toggle changes the Exercise held in items, updates the icon at once and then
            // notifies the listener. These listeners are set again on every bind, so a recycled
            // row never keeps the handler of the routine it showed before.
            itemViewHolder.buttonMark.setOnClickListener(v -> {
                exercise.setMark(!exercise.isMark());
                itemViewHolder.buttonMark.setImageResource(exercise.isMark() ? R.drawable.ic_marked : R.drawable.ic_mark);
                ((OnRountineActionListener) listener).onRountineMarkClick(exercise);
            });
            // The position comes from itemViewHolder.getAdapterPosition() evaluated at click time, not from the
            // position bound with the row. The listener casts hold because the constructor only
            // accepts an OnRountineActionListener.
            itemViewHolder.itemView.setOnLongClickListener(v -> {
                ((OnRountineActionListener) listener).onRountineMoreClick(exercise, itemViewHolder.getAdapterPosition());
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            });
            itemViewHolder.buttonMore.setOnClickListener(v -> {
                ((OnRountineActionListener) listener).onRountineMoreClick(exercise, itemViewHolder.getAdapterPosition());
            });
            // Only the button is hidden; the long press above still reaches onRountineMoreClick
            // for every routine.
            if (exercise.isEnableDelete()) {
                itemViewHolder.buttonMore.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.buttonMore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The fragment implements this; T is Object because the list holds mixed item types.
     */
    public interface OnRountineActionListener<T> extends OnItemClickListener<T> {
        void onRountineMoreClick(Exercise item, int position);

        void onRountineMarkClick(Exercise item);
    }

    public static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.imageBackground)
        public ImageView imageBackground;
        @BindView(R.id.tvExTitle)
        public TextView tvExTitle;
        @BindView(R.id.tvExTime)
        public TextView tvExTime;
        @BindView(R.id.tvExCount)
        public TextView tvExCount;
        @BindView(R.id.buttonMark)
        public ImageView buttonMark;
        @BindView(R.id.buttonMore)
        public View buttonMore;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    /**
     * bindItem casts Exercise rows to ItemViewHolder, so the holder built for type 2 rows must be
     * this one.
     */
    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rountine;
    }

    public static class TipViewHolder extends BaseViewHolder {
        public TipViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The ad is requested once, when the holder is created, not on each bind. cv_ads and
     * my_template are read right after super(view), so they must already be bound by then.
     */
    public static class NativeViewHolder extends BaseViewHolder {
        @BindView(R.id.cv_ads)
        public CardView cv_ads;

        @BindView(R.id.my_template)
        public TemplateView my_template;

        public NativeViewHolder(View view) {
            super(view);
            AppUtils.loadNativeAd(view.getContext(), cv_ads, my_template);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 3 build their own holders; type 2, and any other number, goes to
        // BaseAdapter.
        switch (viewType) {
            case 1:
                return new TipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tip, parent, false));
            case 3:
                return new NativeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ads, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // For a tip string, a routine and an ad object, the types are 1, 2 and 3. A null item
        // matches neither instanceof test and also becomes 3.
        if (item instanceof String) {
            return 1;
        } else if (item instanceof Exercise) {
            return 2;
        } else {
            return 3;
        }
    }
}
