/*
 * Shows a routine's exercises as rows that can be reordered by a drag handle or swiped after a
 * long press. Each ViewHolder turns a handle touch or a long press into a call on its
 * StepListener, which forwards it to onStartDrag or onStartSwipe. When onClearView is called on a
 * row, the chain ends in onStepsChanged. The adapter keeps the holder that most recently got one
 * of these gestures in dragHolder, which all its holders share.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.add.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.media.swipe.RecyclerSwipeCallbacks;
import app.media.swipe.SwipeHandler;
import app.media.swipe.SwipeMarker;
import app.workout.data.ExerciseDetail;

import butterknife.BindView;

import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseAdapter;
import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseViewHolder;
import com.zalnotec.womenworkout.femalefitness.base.adapter.OnItemClickListener;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.List;

public class StepAdapter extends BaseAdapter implements SwipeMarker {

    /**
     * Set by the holders on a long press or a handle touch, and never cleared here.
     */
    public ViewHolder dragHolder;

    public StepAdapter(Context context, List<ExerciseDetail> data, StepListener listener) {
        super(context, data, listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rountine_exercise;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        // The cast holds as long as the base class's listener is the StepListener given to this
        // adapter's constructor.
        return new ViewHolder(view, (StepAdapter.StepListener) listener);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object object) {
        ViewHolder vh = (ViewHolder) holder;
        ExerciseDetail exerciseDetail = (ExerciseDetail) object;
        AppUtils.loadImage(vh.imagePreview, exerciseDetail.getAbsImage());
        vh.tvName.setText(exerciseDetail.getName());
        // A "vi" language picks the second description text, and any other value uses the default
        // one.
        String lang = AppUtils.getLanguage(context);
        switch (lang) {
            case "vi":
                vh.tvDesc.setText(exerciseDetail.getDescriptionVi());
                break;
            default:
                vh.tvDesc.setText(exerciseDetail.getDescription());
                break;
        }
    }

    @Override
    public void attachViewHolder(BaseViewHolder holder) {
    }

    /**
     * Non-static, so its listeners can set the enclosing adapter's dragHolder.
     */
    public class ViewHolder extends BaseViewHolder implements SwipeHandler {

        @BindView(R.id.viewSwipe)
        public View viewSwipe;
        @BindView(R.id.imagePreview)
        public ImageView imagePreview;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvDesc)
        public TextView tvDesc;
        @BindView(R.id.llDrag)
        public LinearLayout llDrag;
        public StepListener listener;

        @SuppressLint("ClickableViewAccessibility")
        public ViewHolder(View v, StepListener listener) {
            super(v);
            this.listener = listener;
            // Taps go to onItemClick, which does nothing, so a plain tap on a step has no effect.
            v.setOnClickListener(v1 -> this.onItemClick(listener, v1));
            v.setOnLongClickListener(view -> {
                // Returning true consumes the long press, so no click follows it. The swipe
                // overlay is shown before the listener starts the swipe.
                viewSwipe.setVisibility(View.VISIBLE);
                dragHolder = ViewHolder.this;
                listener.onLongPressed(ViewHolder.this);
                return true;
            });

            // llDrag must already be bound when super(v) returns, since the listener is set on it
            // here. Only ACTION_DOWN starts a drag, and returning false lets the rest of the touch
            // be handled further.
            llDrag.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    dragHolder = ViewHolder.this;
                    listener.onHandleTouched(ViewHolder.this);
                }
                return false;
            });
        }

        public void onItemClick(StepAdapter.StepListener listener, View view) {
            // Clicks on a step do nothing.
        }

        @Override
        public void onSwiped() {
        }

        /**
         * Called when a move on this row is finished. A null listener skips the notice.
         */
        @Override
        public void onClearView() {
            if (listener != null) {
                listener.onMoveEnded();
            }
        }
    }

    /**
     * Subclasses supply the item-click and RecyclerSwipeCallbacks methods, and these three hooks
     * map holder events onto them.
     */
    public static abstract class StepListener implements OnItemClickListener<ExerciseDetail>, RecyclerSwipeCallbacks {

        /** A touch on the drag handle starts a drag. */
        public void onHandleTouched(ViewHolder holder) {
            onStartDrag(holder);
        }

        /** A long press starts a swipe. */
        public void onLongPressed(ViewHolder holder) {
            onStartSwipe(holder);
        }

        /** A drag or swipe has ended: the steps may have changed. */
        public void onMoveEnded() {
            onStepsChanged();
        }
    }
}
