package com.applandeo.materialcalendarview;

import java.util.Calendar;

/**
 * Stand-in for material-calendar-view's EventDay (the served library does not resolve with these
 * androidx versions): a day and the drawable shown on it.
 */
public class EventDay {
    private final Calendar day;
    private final int imageResource;

    public EventDay(Calendar day, int imageResource) {
        this.day = day;
        this.imageResource = imageResource;
    }

    public Calendar getCalendar() {
        return day;
    }

    public int getImageDrawable() {
        return imageResource;
    }
}
