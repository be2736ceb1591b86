/*
 * Fills each item_trophy_group row by inflating one item_trophy child per trophy into the row's
 * LinearLayout. A trophy counts as earned when its ordinal is among the group's finished ordinals.
 * Earned trophies show the second icon of iconPair and the others show the first.
 */
package com.zalnotec.womenworkout.femalefitness.ui.trophies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.trophy.Trophy;
import app.workout.data.TrophyGroup;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseAdapter;
import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseViewHolder;

import java.util.List;

/**
 * One row per trophy group: its category title, then each trophy with title, description and
 * icon (the finished icon when earned).
 */
public class TrophyGroupAdapter extends BaseAdapter<TrophyGroup, BaseViewHolder> {

    public TrophyGroupAdapter(Context context, List<TrophyGroup> groups) {
        // No item click listener is passed, so rows do not react to taps.
        super(context, groups, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_trophy_group;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        // A plain BaseViewHolder is enough because the views are found by id on every bind.
        return new BaseViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, TrophyGroup group) {
        ((TextView) holder.itemView.findViewById(R.id.tvGroupTitle)).setText(group.getTitleRes());
        LinearLayout layout = holder.itemView.findViewById(R.id.layoutTrophies);
        // A recycled row still holds the previous group's trophies, so they are removed before new
        // ones are inflated.
        layout.removeAllViews();
        for (Trophy trophy : group.getTrophies()) {
            // attachToRoot is false because the row is added with addView only after it is filled.
            View row = LayoutInflater.from(context).inflate(R.layout.item_trophy, layout, false);
            // With finished ordinals [0, 2], the trophies with ordinals 0 and 2 are earned and
            // ordinal 1 is not.
            boolean earned = group.getOrdinalTrophiesFinish().contains(trophy.ordinal());
            ((ImageView) row.findViewById(R.id.ivTrophy)).setImageResource(earned ? trophy.iconPair.second : trophy.iconPair.first);
            ((TextView) row.findViewById(R.id.tvTrophyTitle)).setText(trophy.titleRes);
            ((TextView) row.findViewById(R.id.tvTrophyDesc)).setText(trophy.descRes);
            layout.addView(row);
        }
    }
}
