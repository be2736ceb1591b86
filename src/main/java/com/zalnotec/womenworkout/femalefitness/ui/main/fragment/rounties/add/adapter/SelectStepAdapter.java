package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.add.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.workout.data.ExerciseDetail;

import butterknife.BindView;

import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseAdapter;
import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseViewHolder;
import com.zalnotec.womenworkout.femalefitness.base.adapter.OnItemClickListener;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.HashSet;
import java.util.List;

/**
 * Adapter for the pick-exercises list. Each row has a checkbox, and the checked rows are kept as
 * adapter positions in selectedPositions.
 */
public class SelectStepAdapter extends BaseAdapter {

    /**
     * Holds adapter positions, not exercise ids. It has no order, so whoever reads it gets the
     * positions in HashSet order rather than list order. Positions stay valid only while the
     * backing list is unchanged.
     */
    public HashSet<Integer> selectedPositions = new HashSet<>();

    public SelectStepAdapter(Context context, List data, OnItemClickListener listener) {
        super(context, data, listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_select_step;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object object) {
        ViewHolder vh = (ViewHolder) holder;
        ExerciseDetail item = (ExerciseDetail) object;
        AppUtils.loadImage(vh.imagePreview, item.getAbsImage());
        vh.tvName.setText(item.getName());
        // Sets the checkbox from selectedPositions, so a recycled row shows the state of its own
        // position and not the previous item's. The check-change listener added in
        // attachViewHolder can fire here, but it adds or removes the same position it is bound to,
        // so the set stays consistent.
        vh.chk.setChecked(selectedPositions.contains(vh.getPosition()));

        String lang = AppUtils.getLanguage(context);
        // Only "vi" picks the Vietnamese description. Every other value falls back to the default
        // text.
        switch (lang) {
            case "vi":
                vh.tvDesc.setText(item.getDescriptionVi());
                break;
            default:
                vh.tvDesc.setText(item.getDescription());
                break;
        }
    }

    @Override
    public void attachViewHolder(BaseViewHolder holder) {
        ViewHolder vh = (ViewHolder) holder;
        // Added once per holder rather than on every bind. The listener looks up the holder's
        // current position each time it fires, so it follows the row when the holder is reused.
        vh.chk.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Integer position = vh.getPosition();
            if (isChecked) {
                selectedPositions.add(position);
            } else {
                selectedPositions.remove(position);
            }
        });
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.imagePreview)
        public ImageView imagePreview;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvDesc)
        public TextView tvDesc;
        @BindView(R.id.chk)
        public CheckBox chk;

        public ViewHolder(View v) {
            super(v);
        }
    }
}
