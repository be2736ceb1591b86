package com.applandeo.materialcalendarview.listeners;

/**
 * Stand-in for material-calendar-view's page listener: called after the shown month changed.
 */
public interface OnCalendarPageChangeListener {
    void onChange();
}
