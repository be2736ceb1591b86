package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

/**
 * Stand-in for MPAndroidChart's axis (XAxis and YAxis share it here): a fixed minimum and a label
 * formatter.
 */
public class AxisBase {
    private Float axisMinimum;
    private IndexAxisValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** The fixed minimum, or null when the chart takes it from the data. */
    public Float getAxisMinimumOrNull() {
        return axisMinimum;
    }

    /**
     * Only an IndexAxisValueFormatter fits here, while MPAndroidChart's axis takes any axis value
     * formatter.
     */
    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
