/*
 * Lists reminder alarms in a RecyclerView. initView sets an empty adapter and asks the presenter
 * to load, and showReminders puts the delivered list into the adapter. Row events arrive through
 * ReminderAdapter.Listener. Each handler edits the alarm object in place where needed and ends in
 * a presenter call: time through a TimePickerDialog, repeat days through a multi-choice dialog,
 * and the switch and delete straight through. onAddClicked creates an alarm, adds it, and then
 * opens the time picker on that same object.
 */
package com.zalnotec.womenworkout.femalefitness.ui.reminder;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import app.database.WeekDay;
import app.reminder.mvp.RemindersPresenter;
import app.reminder.mvp.RemindersPresenterImpl;
import app.reminder.mvp.RemindersView;
import app.workout.data.ReminderAlarm;

import butterknife.BindView;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.base.mvp.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The reminders: the list follows the reminder table; each row's time, days, switch and delete
 * button go to the presenter.
 */
public class ReminderActivity extends BaseActivity<RemindersPresenter> implements RemindersView, ReminderAdapter.Listener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * showReminders replaces its items list directly, so the adapter holds the presenter's list
     * itself.
     */
    public ReminderAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ReminderActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder;
    }

    @Override
    public BasePresenter createPresenter() {
        return new RemindersPresenterImpl(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        setTitle(R.string.reminders);
        // Starting with an empty list gives the RecyclerView an adapter before any data arrives.
        adapter = new ReminderAdapter(this, new ArrayList<>(), this);
        recyclerView.setAdapter(adapter);
        presenter.loadReminders();
    }

    @Override
    public void showReminders(List<ReminderAlarm> reminders) {
        // notifyDataSetChanged redraws every row, which fits a whole-list replacement.
        adapter.items = reminders;
        adapter.notifyDataSetChanged();
    }

    /**
     * A new reminder starts at 08:00 on every day; its time picker opens right away.
     */
    public void onAddClicked() {
        // The permission request is asynchronous. The reminder is created and the time picker
        // opens whatever the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // a reminder is a notification: Android 13 and later ask the user for them
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        }
        // The same object goes to addReminder and to the time picker, so a time picked later edits
        // the added alarm and is saved through saveReminder. Cancelling the picker keeps the
        // alarm's initial time.
        ReminderAlarm alarm = ReminderAlarm.createNewItem();
        presenter.addReminder(alarm);
        onTimeClicked(alarm);
    }

    @Override
    public void onTimeClicked(ReminderAlarm alarm) {
        // A 24-hour picker preset to the alarm's time; the alarm is changed and saved only when a
        // time is set.
        new TimePickerDialog(this, (picker, hour, minutes) -> {
            alarm.setHour(hour);
            alarm.setMinutes(minutes);
            presenter.saveReminder(alarm);
        }, alarm.getHour(), alarm.getMinutes(), true).show();
    }

    @Override
    public void onRepeatClicked(ReminderAlarm alarm) {
        WeekDay[] days = WeekDay.values();
        String[] labels = new String[days.length];
        boolean[] checked = new boolean[days.length];
        // Repeats are stored as comma-separated calendarDay numbers, and null means no day is
        // checked. For example, "2,4" checks the days whose calendarDay is 2 and 4. An empty
        // string splits to a single empty entry, which matches no day.
        List<String> repeats = Arrays.asList(alarm.getRepeats() == null ? new String[0] : alarm.getRepeats().split(","));
        for (int i = 0; i < days.length; i++) {
            labels[i] = days[i].label;
            checked[i] = repeats.contains(String.valueOf(days[i].calendarDay));
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.reminder_repeat)
                .setMultiChoiceItems(labels, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.save, (d, which) -> {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < days.length; i++) {
                        if (checked[i]) {
                            // A comma is added only between entries, so days 2 and 4 give "2,4".
                            // With no day checked, the result is an empty string, not null.
                            builder.append(builder.length() == 0 ? "" : ",").append(days[i].calendarDay);
                        }
                    }
                    alarm.setRepeats(builder.toString());
                    presenter.saveReminder(alarm);
                })
                .show();
    }

    @Override
    public void onEnableChanged(ReminderAlarm alarm, boolean enabled) {
        // The switch state is passed straight to the presenter; the alarm object is not changed
        // here.
        presenter.toggleReminder(alarm, enabled);
    }

    @Override
    public void onDeleteClicked(ReminderAlarm alarm) {
        presenter.deleteReminder(alarm);
    }
}
