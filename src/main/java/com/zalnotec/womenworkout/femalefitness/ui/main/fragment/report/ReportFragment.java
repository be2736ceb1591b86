/*
 * The report tab is the view half of an MVP pair with ChartPresenterImpl. onViewCreated asks the
 * presenter for statistics, and the presenter answers through the show* callbacks, which fill
 * totals, BMI, the weight chart, calendar flags and earned trophies between showLoading and
 * hideLoading. bindListeners assigns every view field, so it must run before any callback.
 * Calendar paging sends the newly shown month to the presenter. The edit dialog reads saved values
 * and units from AppPreferences and passes checked numbers back to the presenter.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.base.BasePresenter;
import app.database.LengthUnit;
import app.database.WeightUnit;
import app.splash.AppPreferences;
import app.trophy.Trophy;
import app.ui.chart.ChartPresenter;
import app.ui.chart.ChartPresenterImpl;
import app.ui.chart.ChartView;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.base.mvp.BaseFragment;
import com.zalnotec.womenworkout.femalefitness.ui.main.MainActivity;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Report tab: workout totals, BMI and height, the weight chart and the workout calendar. The edit
 * action logs height and weight through ChartPresenter.saveMeasurements.
 */
public class ReportFragment extends BaseFragment<ChartPresenter> implements ChartView {
    /**
     * Every view field stays null until bindListeners runs, so a presenter callback that arrives
     * earlier would fail.
     */
    public View progressLoading;
    public TextView tvWorkoutCount;
    public TextView tvExerciseCount;
    public TextView tvDuration;
    public TextView tvBmi;
    public TextView tvBmiStatus;
    public TextView tvHeight;
    public TextView tvCurrentWeight;
    public TextView tvWeightUnit;
    public TextView tvWeightHigh;
    public TextView tvWeightLow;
    public LineChart chart;
    public CalendarView calendarView;

    public static ReportFragment newInstance() {
        ReportFragment fragment = new ReportFragment();
        // An empty arguments bundle; the fragment takes no parameters.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ChartPresenterImpl(getContext(), this);
    }

    @Override
    public void bindListeners() {
        // requireView throws if there is no view yet, so this relies on being called after
        // inflation.
        View root = requireView();
        progressLoading = root.findViewById(R.id.progressLoading);
        tvWorkoutCount = root.findViewById(R.id.tvWorkoutCount);
        tvExerciseCount = root.findViewById(R.id.tvExerciseCount);
        tvDuration = root.findViewById(R.id.tvDuration);
        tvBmi = root.findViewById(R.id.tvBmi);
        tvBmiStatus = root.findViewById(R.id.tvBmiStatus);
        tvHeight = root.findViewById(R.id.tvHeight);
        tvCurrentWeight = root.findViewById(R.id.tvCurrentWeight);
        tvWeightUnit = root.findViewById(R.id.tvWeightUnit);
        tvWeightHigh = root.findViewById(R.id.tvWeightHigh);
        tvWeightLow = root.findViewById(R.id.tvWeightLow);
        chart = root.findViewById(R.id.chart);
        calendarView = root.findViewById(R.id.calendarView);

        root.findViewById(R.id.buttonEdit).setOnClickListener(v -> showEditDialog());
        // Both paging directions report the page now shown, so the presenter gets the current
        // month after every page change in either direction.
        calendarView.setOnForwardPageChangeListener(() -> presenter.onMonthChanged(calendarView.getCurrentPageDate()));
        calendarView.setOnPreviousPageChangeListener(() -> presenter.onMonthChanged(calendarView.getCurrentPageDate()));
    }

    /**
     * Casts the host to MainActivity; in any other activity this throws a ClassCastException.
     */
    @Override
    public void initToolbar() {
        ((MainActivity) getActivity()).toolbar.setTitle(getString(R.string.report_title));
    }

    @Override
    public void onViewCreated() {
        // This is the only load request. MainActivity creates a new fragment on each tab switch,
        // so the data is loaded again every time the tab is shown.
        presenter.loadStatistics();
    }

    /**
     * Asks height and weight in the saved units (prefilled when set); valid values are saved as
     * the new goal.
     */
    private void showEditDialog() {
        // The units are read once when the dialog opens; the dialog shows and parses values in
        // these units.
        AppPreferences prefs = AppPreferences.getInstance(getContext());
        LengthUnit heightUnit = prefs.getHeightUnit();
        WeightUnit weightUnit = prefs.getWeightUnit();
        View content = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit_goal, null);
        EditText etHeight = content.findViewById(R.id.etHeight);
        EditText etWeight = content.findViewById(R.id.etWeight);
        ((TextView) content.findViewById(R.id.tvHeightUnit)).setText(heightUnit.name());
        ((TextView) content.findViewById(R.id.tvWeightInputUnit)).setText(weightUnit.name());
        // Stored values are multiplied into the display unit and shown with one decimal in the
        // default locale; for example, 170 with a factor of 1 shows "170.0". A value of zero or
        // less leaves the field empty.
        if (prefs.getSavedHeight() > 0) {
            etHeight.setText(String.format("%.1f", prefs.getSavedHeight() * heightUnit.unitsPerCm));
        }
        if (prefs.getSavedWeight() > 0) {
            etWeight.setText(String.format("%.1f", prefs.getSavedWeight() * weightUnit.unitsPerKg));
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.report_edit)
                .setView(content)
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    // Height only has to be positive, while weight goes through isValidWeight for
                    // the chosen unit. Both values are passed with their units, so conversion is
                    // left to the presenter. If a value fails, the dialog still closes and nothing
                    // is saved.
                    float height = AppUtils.parseNumber(etHeight.getText().toString());
                    float weight = AppUtils.parseNumber(etWeight.getText().toString());
                    if (height > 0 && AppUtils.isValidWeight(weight, weightUnit)) {
                        presenter.saveMeasurements(height, weight, heightUnit, weightUnit);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void showStatistics(float bmi, String bmiStatus, String height, String currentWeight) {
        // 0 (or less) means weight or height is not set.
        tvBmi.setText(bmi > 0 ? String.format("%.1f", bmi) : getString(R.string.not_set));
        // The status and the two measurements arrive already formatted by the presenter and are
        // shown as given.
        tvBmiStatus.setText(bmiStatus);
        tvHeight.setText(height);
        tvCurrentWeight.setText(currentWeight);
    }

    @Override
    public void showWeightChart(List<Entry> averageSeries, List<Entry> weightSeries, List<String> dateLabels, float minY, String weightUnit, String currentWeight, String weightHigh, String weightLow) {
        // IndexAxisValueFormatter labels an entry at x with dateLabels[x], so the x values of both
        // series are used as label indexes.
        LineDataSet weightSet = new LineDataSet(weightSeries, getString(R.string.report_weight));
        weightSet.setColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        LineDataSet averageSet = new LineDataSet(averageSeries, getString(R.string.report_average));
        averageSet.setColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        // The average line is drawn without point circles, which sets it apart from the weight
        // points.
        averageSet.setDrawCircles(false);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(dateLabels));
        // The left axis minimum is fixed to the presenter's minY instead of being chosen
        // automatically.
        chart.getAxisLeft().setAxisMinimum(minY);
        // averageSet is added first, so the weight line is drawn over it.
        chart.setData(new LineData(averageSet, weightSet));
        tvWeightUnit.setText(weightUnit);
        // tvCurrentWeight is also set by showStatistics; whichever callback runs last decides the
        // text.
        tvCurrentWeight.setText(currentWeight);
        tvWeightHigh.setText(weightHigh);
        tvWeightLow.setText(weightLow);
    }

    @Override
    public void showHistorySummary(String workoutCount, String exerciseCount, String duration) {
        tvWorkoutCount.setText(workoutCount);
        tvExerciseCount.setText(exerciseCount);
        tvDuration.setText(duration);
    }

    /**
     * Called before another month loads: the calendar's flags are cleared, so a failed load leaves
     * the month without flags.
     */
    @Override
    public void clearHistoryDates() {
        // An empty list removes every flag from the calendar.
        calendarView.setEvents(Collections.emptyList());
    }

    @Override
    public void showHistoryDates(List<EventDay> highlightEntries) {
        // Replaces all flags with the given days instead of adding to them.
        calendarView.setEvents(highlightEntries);
    }

    @Override
    public void showLoading() {
        progressLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressLoading.setVisibility(View.GONE);
    }

    /**
     * Lists the trophies just earned, if any.
     */
    @Override
    public void showRecords(List<Trophy> items) {
        // The list must not be null; an empty list shows no dialog.
        if (items.isEmpty()) {
            return;
        }
        List<String> titles = new ArrayList<>();
        for (Trophy trophy : items) {
            // Titles are resolved to strings for setItems. With a null item listener the titles
            // are display only, and OK closes the dialog.
            titles.add(getString(trophy.titleRes));
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.report_records)
                .setItems(titles.toArray(new String[0]), null)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
