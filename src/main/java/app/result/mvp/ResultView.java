/*
 * Display callbacks for the result screen: workout totals, weight in the chosen unit, BMI with its
 * status text and unlocked trophies.
 */
package app.result.mvp;

import app.base.BaseView;
import app.database.WeightUnit;
import app.trophy.Trophy;

import java.util.List;

public interface ResultView extends BaseView {

    void showResult(int exerciseCount, float calories, String duration);

    void showWeight(String value, WeightUnit weightUnit);

    void showAchievements(List<Trophy> trophiesAchievement);

    void showBmi(float bmi, String status);

}
