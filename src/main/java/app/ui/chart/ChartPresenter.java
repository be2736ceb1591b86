/*
 * Presenter contract for the statistics screen: saving weight and height, loading summary data,
 * and reloading calendar flags when the month changes.
 */
package app.ui.chart;

import app.base.BasePresenter;
import app.database.LengthUnit;
import app.database.WeightUnit;

import java.util.Calendar;

public interface ChartPresenter extends BasePresenter<ChartView> {
    void saveWeight(float weight, WeightUnit weightUnit);
    void loadStatistics();
    void saveMeasurements(float height, float weight, LengthUnit heightUnit, WeightUnit weightUnit);
    void onMonthChanged(Calendar calendar);
}
