/*
 * Shows one month at a time as a grid of TextViews. The library's view pages through months by
 * swiping and reads styling attributes from attrs; this one passes attrs only to LinearLayout.
 */
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for material-calendar-view's CalendarView: a month grid with previous/forward arrows;
 * each day that has an EventDay shows the event's drawable under its number.
 */
public class CalendarView extends LinearLayout {
    public final TextView previousButton;
    public final TextView forwardButton;
    private final TextView title;
    private final GridLayout grid;
    private final Calendar page = Calendar.getInstance();
    private List<EventDay> events = new ArrayList<>();
    private OnCalendarPageChangeListener onForward;
    private OnCalendarPageChangeListener onPrevious;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        previousButton = cell("<");
        title = cell("");
        forwardButton = cell(">");
        header.addView(previousButton);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(forwardButton);
        addView(header);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid);
        page.set(Calendar.DAY_OF_MONTH, 1);
        previousButton.setOnClickListener(v -> turn(-1, onPrevious));
        forwardButton.setOnClickListener(v -> turn(1, onForward));
        draw();
    }

    public void setEvents(List<EventDay> events) {
        this.events = events;
        draw();
    }

    /** The first day of the shown month. */
    public Calendar getCurrentPageDate() {
        return (Calendar) page.clone();
    }

    public void setOnForwardPageChangeListener(OnCalendarPageChangeListener listener) {
        onForward = listener;
    }

    public void setOnPreviousPageChangeListener(OnCalendarPageChangeListener listener) {
        onPrevious = listener;
    }

    private void turn(int months, OnCalendarPageChangeListener listener) {
        page.add(Calendar.MONTH, months);
        draw();
        if (listener != null) {
            listener.onChange();
        }
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(12, 12, 12, 12);
        return view;
    }

    private void draw() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(page.getTime()));
        grid.removeAllViews();
        int blanks = (page.get(Calendar.DAY_OF_WEEK) - page.getFirstDayOfWeek() + 7) % 7;
        int days = page.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < blanks + days; i++) {
            TextView day = cell(i < blanks ? "" : String.valueOf(i - blanks + 1));
            for (EventDay event : events) {
                Calendar c = event.getCalendar();
                if (i >= blanks && c.get(Calendar.YEAR) == page.get(Calendar.YEAR)
                        && c.get(Calendar.MONTH) == page.get(Calendar.MONTH)
                        && c.get(Calendar.DAY_OF_MONTH) == i - blanks + 1) {
                    day.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, event.getImageDrawable());
                }
            }
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = 0;
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            grid.addView(day, params);
        }
    }
}
