/*
 * Connects ReminderActivity to its inflated layout. The constructor looks up the toolbar and list
 * by id and stores them in the activity's fields, then routes clicks on the add button to
 * onAddClicked. unbind undoes both, after which the button and target no longer reach the
 * activity.
 */
package com.zalnotec.womenworkout.femalefitness.ui.reminder;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.womenworkout.femalefitness.R;

/**
 * Binds the toolbar and list of ReminderActivity; the add button adds a reminder.
 */
public class ReminderActivity_ViewBinding implements Unbinder {
    public ReminderActivity target;
    public View fabAddView;

    public ReminderActivity_ViewBinding(final ReminderActivity activity, View view) {
        this.target = activity;
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fabAddView = Utils.findRequiredView(view, R.id.fabAdd, "method 'onAddClicked'");
        // The lambda uses the captured activity rather than target, so each click calls
        // onAddClicked until unbind removes this listener.
        fabAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onAddClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The listener is removed first because it holds the activity directly. unbind can run
        // only once: a second call would dereference the null target.
        fabAddView.setOnClickListener(null);
        target.toolbar = null;
        target.recyclerView = null;
        target = null;
    }
}
