package app.database;

import java.util.Calendar;

/**
 * Database helper enum to handle the days of the week in a similar fashion to calendar
 */
public enum WeekDay {
    MON("Mon", Calendar.MONDAY),
    TUE("Tue", Calendar.TUESDAY),
    WED("Wed", Calendar.WEDNESDAY),
    THU("Thu", Calendar.THURSDAY),
    /**
     * The constant name stays FIR; only the label reads "Fri".
     */
    FIR("Fri", Calendar.FRIDAY),
    SAT("Sat", Calendar.SATURDAY),
    SUN("Sun", Calendar.SUNDAY);
    /**
     * Returns an empty string when no constant has the given Calendar day.
     */
    public static String labelForCalendarDay(int calendarDay){
        for (int i = 0; i < values().length; i++) {
            if(values()[i].calendarDay == calendarDay){
                return values()[i].label;
            }
        }
        return "";
    }

    public String label;
    public int calendarDay;
    WeekDay(String label, int calendarDay) {
        this.label = label;
        this.calendarDay = calendarDay;
    }


}
