package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for MPAndroidChart's LineChart (the library is not served): draws each data set as a
 * line over the x range of all sets, the y range from the left axis minimum (or the lowest value)
 * to the highest value, and a few x labels from the x axis formatter.
 */
public class LineChart extends View {
    private static final int LABELS = 5;
    private final AxisBase xAxis = new AxisBase();
    private final AxisBase axisLeft = new AxisBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public AxisBase getXAxis() {
        return xAxis;
    }

    public AxisBase getAxisLeft() {
        return axisLeft;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getValues()) {
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        paint.setColor(Color.GRAY);
        if (minX > maxX) {
            // MPAndroidChart centres its no-data text in the view; this stub starts it at the left
            // padding, halfway down.
            canvas.drawText("No chart data available.", getPaddingLeft(), getHeight() / 2f, paint);
            return;
        }
        if (axisLeft.getAxisMinimumOrNull() != null) {
            minY = Math.min(axisLeft.getAxisMinimumOrNull(), maxY);
        }
        // Unlike MPAndroidChart, this stub draws no y-axis labels, grid lines, legend or
        // description, and has no touch, zoom or animation.
        float left = getPaddingLeft(), top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom() - paint.getTextSize() * 1.5f;
        float spanX = Math.max(maxX - minX, 1f), spanY = Math.max(maxY - minY, 1f);
        if (xAxis.getValueFormatter() != null) {
            for (int i = 0; i < LABELS; i++) {
                float x = minX + spanX * i / (LABELS - 1);
                float px = left + (x - minX) / spanX * width - (i == LABELS - 1 ? paint.getTextSize() * 2 : 0);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), px, getHeight() - getPaddingBottom(), paint);
            }
        }
        paint.setStrokeWidth(3);
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            float lastX = 0, lastY = 0;
            for (int i = 0; i < set.getValues().size(); i++) {
                Entry e = set.getValues().get(i);
                float px = left + (e.getX() - minX) / spanX * width;
                float py = top + height - (e.getY() - minY) / spanY * height;
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, px, py, paint);
                }
                if (set.isDrawCirclesEnabled()) {
                    canvas.drawCircle(px, py, 6, paint);
                }
                lastX = px;
                lastY = py;
            }
        }
    }
}
