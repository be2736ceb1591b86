package app.reminder.mvp;

import android.content.Context;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.base.BasePresenterImpl;
import app.splash.RxSchedulers;
import app.exercise.storage.ReminderDatabaseAccess;
import app.exercise.storage.ReminderQuery;
import app.workout.data.ReminderAlarm;

import com.zalnotec.womenworkout.femalefitness.App;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.List;

public class RemindersPresenterImpl extends BasePresenterImpl<RemindersView> implements RemindersPresenter {

    public RemindersPresenterImpl(Context context, RemindersView view) {
        super(context, view);
    }

    @Override
    public void saveReminder(ReminderAlarm alarm) {
        App.repository.updateReminder(alarm);
        // Every write in this presenter ends with AppUtils.scheduleReminders(context), after the database change has
        // returned.
        AppUtils.scheduleReminders(context);
    }

    @Override
    public void loadReminders() {
        ReminderDatabaseAccess dao = (ReminderDatabaseAccess) App.repository.database.reminderDao();
        // Newest reminders come first, and the query has no bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from reminder order by id desc", 0);
        // Observes the reminder table, so inserts, updates and deletes re-emit the list. The query
        // runs on io, results arrive on main, and the subscription belongs to disposables.
        disposables.add(RxRoom.createFlowable(dao.database, false, new String[]{"reminder"}, new ReminderQuery(dao, query))
                .subscribeOn(RxSchedulers.ioScheduler)
                .observeOn(RxSchedulers.mainScheduler)
                .subscribe(this::onRemindersLoaded, ReminderErrorConsumer.instance));
    }

    public void onRemindersLoaded(List<ReminderAlarm> alarms) {
        view.showReminders(alarms);
    }

    @Override
    public void addReminder(ReminderAlarm alarm) {
        ReminderDatabaseAccess dao = (ReminderDatabaseAccess) App.repository.database.reminderDao();
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        long id;
        // The finally block makes endTransaction() run even when the insert throws.
        // setTransactionSuccessful() is reached only on success.
        try {
            id = dao.insertionAdapter.insertAndReturnId(alarm);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        // Stores the new row id back on the alarm so later updates and deletes target that row.
        // The long is narrowed to int.
        alarm.setId((int) id);
        AppUtils.scheduleReminders(context);
    }

    @Override
    public void toggleReminder(ReminderAlarm alarm, boolean enabled) {
        // Returns early when nothing changes, which skips the database write and AppUtils.scheduleReminders.
        if (alarm.isEnable() == enabled) {
            return;
        }
        // The caller's alarm object is mutated before it is persisted.
        alarm.setEnable(enabled);
        App.repository.updateReminder(alarm);
        AppUtils.scheduleReminders(context);
    }

    @Override
    public void deleteReminder(ReminderAlarm alarm) {
        ReminderDatabaseAccess dao = (ReminderDatabaseAccess) App.repository.database.reminderDao();
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        // Same shape as addReminder: setTransactionSuccessful() runs only after a successful delete,
        // and endTransaction() always runs.
        try {
            dao.deletionAdapter.handle(alarm);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        AppUtils.scheduleReminders(context);
    }
}
