/*
 * Fills a reminder row's ViewHolder fields by looking up views by id in the row's item view, and
 * nulls them again on unbind.
 */
package com.zalnotec.womenworkout.femalefitness.ui.reminder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.womenworkout.femalefitness.R;

public class ReminderAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ReminderAdapter.ViewHolder target;

    public ReminderAdapter$ViewHolder_ViewBinding(ReminderAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        viewHolder.tvRepeat = Utils.findRequiredViewAsType(view, R.id.tvRepeat, "field 'tvRepeat'", TextView.class);
        viewHolder.swEnable = Utils.findRequiredViewAsType(view, R.id.swEnable, "field 'swEnable'", SwitchCompat.class);
        // buttonDelete is found as a plain View with no cast, because the adapter only sets its
        // visibility and click listener.
        viewHolder.buttonDelete = Utils.findRequiredView(view, R.id.buttonDelete, "field 'buttonDelete'");
    }

    @Override
    public void unbind() {
        // target is cleared last, so unbind works only once; a second call would dereference null.
        target.tvTime = null;
        target.tvRepeat = null;
        target.swEnable = null;
        target.buttonDelete = null;
        target = null;
    }
}
