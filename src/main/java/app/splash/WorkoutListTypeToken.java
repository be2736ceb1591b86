package app.splash;

import java.util.List;

import app.workout.data.ReminderAlarm;

/**
 * The concrete subclass keeps List<ReminderAlarm> in its generic superclass, which erasure would
 * otherwise lose.
 */
public class WorkoutListTypeToken extends c.h.d.d0.a_2<List<ReminderAlarm>> {
    /**
     * The argument is unused.
     */
    public WorkoutListTypeToken(AppPreferences AppPreferences) {
    }
}
