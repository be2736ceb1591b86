/*
 * The superclass carries List<ReminderAlarm>, which lets Gson recover that generic type at
 * runtime.
 */
package app.splash;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.workout.data.ReminderAlarm;

public class ReminderListTypeToken extends TypeToken<List<ReminderAlarm>> {
    public ReminderListTypeToken(AppPreferences preferences) {
    }
}
