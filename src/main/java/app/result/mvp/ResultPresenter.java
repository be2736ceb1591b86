/*
 * Contract for the workout result screen: records a finished workout, stores weight and
 * measurements, builds share text and returns the recorded exercise.
 */
package app.result.mvp;

import app.base.BasePresenter;
import app.database.LengthUnit;
import app.database.WeightUnit;
import app.workout.data.Exercise;

public interface ResultPresenter extends BasePresenter<ResultView> {

    String getShareText();

    void saveWeight(String weight, WeightUnit weightUnit);

    void saveResult(Exercise exercise, int exerciseCount, long duration);

    void saveMeasurements(float height, float weight, LengthUnit lengthUnit, WeightUnit weightUnit);

    Exercise getData();
}
