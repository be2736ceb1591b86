/*
 * Shows the outcome of a finished workout and lets the user log body measurements, while
 * ResultPresenterImpl stores and computes. initView saves the result from the launch extras at
 * once, and the presenter answers through showResult, showWeight, showBmi and showAchievements.
 * The weight unit arrives with showWeight, the length unit comes from AppPreferences, and both go
 * back with every save.
 */
package com.zalnotec.womenworkout.femalefitness.ui.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalnotec.womenworkout.femalefitness.base.mvp.BaseActivity;
import app.base.BasePresenter;
import app.database.LengthUnit;
import app.database.WeightUnit;
import app.result.mvp.ResultPresenter;
import app.result.mvp.ResultPresenterImpl;
import app.result.mvp.ResultView;
import app.splash.AppPreferences;
import app.trophy.Trophy;
import app.workout.data.Exercise;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.TrophiesDialog;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.List;
import java.util.Locale;

/**
 * The result of a finished workout: it is saved on opening, its numbers and new trophies are
 * shown, and the weight and height can be logged before leaving.
 */
public class ResultActivity extends BaseActivity<ResultPresenter> implements ResultView {

    public Toolbar toolbar;
    public TextView tvExercises;
    public TextView tvCalories;
    public TextView tvDuration;
    public TextView tvWeightUnit;
    public TextView tvHeightUnit;
    public TextView tvBmi;
    public EditText edtWeight;
    public EditText edtHeight;

    /**
     * Defaults used until showWeight supplies the stored unit, so a weight saved before that is
     * sent as KG.
     */
    public WeightUnit weightUnit = WeightUnit.KG;
    public LengthUnit lengthUnit = LengthUnit.CM;

    /**
     * The keys "data", "count" and "seconds" must match the ones initView reads.
     */
    public static void start(Context context, Exercise exercise, int exerciseCount, long seconds) {
        Intent starter = new Intent(context, ResultActivity.class);
        starter.putExtra("data", exercise);
        starter.putExtra("count", exerciseCount);
        starter.putExtra("seconds", seconds);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ResultPresenterImpl(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        tvExercises = findViewById(R.id.tvExercises);
        tvCalories = findViewById(R.id.tvCalories);
        tvDuration = findViewById(R.id.tvDuration);
        tvWeightUnit = findViewById(R.id.tvWeightUnit);
        tvHeightUnit = findViewById(R.id.tvHeightUnit);
        tvBmi = findViewById(R.id.tvBmi);
        edtWeight = findViewById(R.id.edtWeight);
        edtHeight = findViewById(R.id.edtHeight);
        setTitle(R.string.result_title);
        setupToolbar(toolbar);

        // The unit label is the enum name in lower case, e.g. CM shows as "cm".
        lengthUnit = AppPreferences.getInstance(this).getHeightUnit();
        tvHeightUnit.setText(lengthUnit.name().toLowerCase(Locale.US));
        findViewById(R.id.buttonSave).setOnClickListener(v -> saveMeasurements());
        findViewById(R.id.buttonShare).setOnClickListener(v -> share());
        findViewById(R.id.buttonDone).setOnClickListener(v -> {
            // Done always sends the weight text, with a comma decimal turned into a dot ("62,5"
            // becomes "62.5"). Checking it is left to the presenter, and the screen closes either
            // way.
            presenter.saveWeight(edtWeight.getText().toString().replace(',', '.'), weightUnit);
            finish();
        });

        // A missing count or seconds extra is passed as 0.
        presenter.saveResult(getIntent().getParcelableExtra("data"),
                getIntent().getIntExtra("count", 0), getIntent().getLongExtra("seconds", 0));
    }

    /**
     * Logs height and weight together; both must be positive numbers.
     */
    public void saveMeasurements() {
        float height = AppUtils.parseNumber(edtHeight.getText().toString());
        float weight = AppUtils.parseNumber(edtWeight.getText().toString());
        // If either value is zero or negative, nothing is saved and no message is shown.
        if (height > 0 && weight > 0) {
            presenter.saveMeasurements(height, weight, lengthUnit, weightUnit);
        }
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, presenter.getShareText());
        startActivity(Intent.createChooser(intent, getString(R.string.result_share)));
    }

    @Override
    public void showResult(int exerciseCount, float calories, String duration) {
        tvExercises.setText(String.valueOf(exerciseCount));
        // Calories are rounded to the nearest whole number: 152.5 shows as 153.
        tvCalories.setText(String.valueOf(Math.round(calories)));
        tvDuration.setText(duration);
    }

    @Override
    public void showWeight(String value, WeightUnit weightUnit) {
        this.weightUnit = weightUnit;
        edtWeight.setText(value);
        tvWeightUnit.setText(weightUnit.name().toLowerCase(Locale.US));
    }

    @Override
    public void showAchievements(List<Trophy> trophies) {
        TrophiesDialog.show(this, trophies);
    }

    @Override
    public void showBmi(float bmi, String status) {
        // A non-positive bmi clears the text. Otherwise it shows one decimal in US format, e.g.
        // 22.46 with its status gives "22.5" followed by the status.
        tvBmi.setText(bmi > 0 ? String.format(Locale.US, "%.1f %s", bmi, status) : "");
    }
}
