/*
 * Display callbacks the chart presenter drives: BMI and body summary, the weight chart with its
 * average line and labels, workout totals, calendar flags, loading state and unlocked trophies.
 */
package app.ui.chart;

import app.base.BaseView;
import app.trophy.Trophy;

import com.applandeo.materialcalendarview.EventDay;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ChartView extends BaseView {
    void showStatistics(float bmi, String bmiStatus, String height, String currentWeight);
    void showWeightChart(List<Entry> averageSeries, List<Entry> weightSeries, List<String> dateLabels, float minY, String weightUnit, String currentWeight, String weightHigh, String weightLow);
    void showHistorySummary(String workoutCount, String exerciseCount, String duration);
    void clearHistoryDates();
    void showHistoryDates(List<EventDay> highlightEntries);
    void showLoading();
    void hideLoading();
    void showRecords(List<Trophy> items);
}
