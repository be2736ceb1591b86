/*
 * Shows each ReminderAlarm as a row and hands every user action on a row to one Listener, which
 * decides what happens next. A tap on the row itself reaches onTimeClicked through BaseAdapter's
 * item click. The repeat text, switch and delete button get fresh listeners on every bind, each
 * closing over that row's alarm, so a recycled row reports the alarm it now shows.
 */
package com.zalnotec.womenworkout.femalefitness.ui.reminder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.workout.data.ReminderAlarm;

import butterknife.BindView;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseAdapter;
import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseViewHolder;

import java.util.List;
import java.util.Locale;

/**
 * Reminder rows: time, repeat days, enable switch and, for deletable reminders, a delete button.
 */
public class ReminderAdapter extends BaseAdapter<ReminderAlarm, ReminderAdapter.ViewHolder> {
    public final Listener rowListener;

    public interface Listener {
        void onTimeClicked(ReminderAlarm alarm);

        void onRepeatClicked(ReminderAlarm alarm);

        void onEnableChanged(ReminderAlarm alarm, boolean enabled);

        void onDeleteClicked(ReminderAlarm alarm);
    }

    public ReminderAdapter(Context context, List<ReminderAlarm> items, Listener rowListener) {
        // The lambda reads the constructor parameter, not the field, because the field is still
        // unassigned while super runs.
        super(context, items, (adapter, position, item) -> rowListener.onTimeClicked(item));
        this.rowListener = rowListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reminder;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder baseHolder, int position, ReminderAlarm alarm) {
        ViewHolder holder = (ViewHolder) baseHolder;
        // Each value is zero-padded to two digits: hour 7 and minutes 5 give 07:05.
        holder.tvTime.setText(String.format(Locale.getDefault(), "%02d:%02d", alarm.getHour(), alarm.getMinutes()));
        holder.tvRepeat.setText(alarm.getRepeatFormat());
        holder.tvRepeat.setOnClickListener(v -> rowListener.onRepeatClicked(alarm));
        // The old listener goes first, so setting the bound state does not count as a toggle.
        holder.swEnable.setOnCheckedChangeListener(null);
        holder.swEnable.setChecked(alarm.isEnable());
        holder.swEnable.setOnCheckedChangeListener((button, isChecked) -> rowListener.onEnableChanged(alarm, isChecked));
        // GONE rather than INVISIBLE frees the button's space on reminders that cannot be deleted.
        // The click listener is set either way.
        holder.buttonDelete.setVisibility(alarm.isEnableDelete() ? View.VISIBLE : View.GONE);
        holder.buttonDelete.setOnClickListener(v -> rowListener.onDeleteClicked(alarm));
    }

    /**
     * Holds the item_reminder views. ReminderAdapter$ViewHolder_ViewBinding assigns these fields
     * by id.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvRepeat)
        public TextView tvRepeat;
        @BindView(R.id.swEnable)
        public SwitchCompat swEnable;
        @BindView(R.id.buttonDelete)
        public View buttonDelete;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
