/*
 * Holds one reminder's time of day, on/off and deletable flags, and its repeat days as
 * comma-separated day numbers. getRepeatFormat turns that list into a readable label through
 * WeekDay.labelForCalendarDay. The object is not parcelable and carries no logic besides that
 * label.
 */
package app.workout.data;

import android.text.TextUtils;

import app.database.WeekDay;

public class ReminderAlarm {
    public String title;
    public int id;
    public int hour;
    public int minutes;
    public String repeats; // csv
    public boolean enable;
    public boolean enableDelete;

    public ReminderAlarm() {
    }

    /**
     * title is not set here and stays null.
     */
    public ReminderAlarm(int id, int hour, int minutes, String repeats, boolean enable, boolean enableDelete) {
        this.id = id;
        this.hour = hour;
        this.minutes = minutes;
        this.repeats = repeats;
        this.enable = enable;
        this.enableDelete = enableDelete;
    }

    /**
     * Defaults to id 0, 8:00, every day number from 1 to 7, enabled and deletable.
     */
    public static ReminderAlarm createNewItem() {
        return new ReminderAlarm(0, 8, 0, "1,2,3,4,5,6,7", true, true);
    }

    public int getHour() {
        return hour;
    }

    public int getId() {
        return id;
    }

    public int getMinutes() {
        return minutes;
    }

    /**
     * Example: "2,4" gives labelForCalendarDay(2) + ", " + labelForCalendarDay(4), "3" gives one
     * label, and null or "" gives "". Integer.parseInt throws NumberFormatException on any piece
     * that is not a bare integer, including " 4" with a leading space.
     */
    public String getRepeatFormat() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(repeats)) {
            if (repeats.contains(",")) {
                String[] days = repeats.split(",");
                for (int i = 0; i < days.length; i++) {
                    builder.append(WeekDay.labelForCalendarDay(Integer.parseInt(days[i])));
                    // Adds the separator only between labels, never after the last one.
                    if (i != days.length - 1) {
                        builder.append(", ");
                    }
                }
            } else {
                builder.append(WeekDay.labelForCalendarDay(Integer.parseInt(repeats)));
            }
        }
        return builder.toString();
    }

    public String getRepeats() {
        return repeats;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isEnableDelete() {
        return enableDelete;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setEnableDelete(boolean enableDelete) {
        this.enableDelete = enableDelete;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setRepeats(String repeats) {
        this.repeats = repeats;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
