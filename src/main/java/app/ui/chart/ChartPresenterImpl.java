/*
 * Drives the statistics screen by gathering workout history, recent weights, the current month's
 * calendar items and weight averages into a BodyStats. That BodyStats becomes totals, calendar
 * flags and a weight chart on the view. loadStatistics zips six Singles through
 * RoutineRepository.combineWeightSummary into onStatisticsLoaded, saveWeight stores a weight and
 * redraws from the BodyStats it gets back, and onMonthChanged reloads only the calendar flags.
 * Work is subscribed on RxSchedulers.ioScheduler, results arrive on RxSchedulers.mainScheduler,
 * and each subscription joins the inherited disposables.
 */
package app.ui.chart;

import android.content.Context;

import app.base.BasePresenterImpl;
import app.database.LengthUnit;
import app.database.RoutineRepository;
import app.database.WeightUnit;
import app.splash.AppPreferences;
import app.splash.RxSchedulers;
import app.workout.data.BodyStats;
import app.workout.data.WeightEntry;
import app.workout.data.WorkoutHistory;

import com.applandeo.materialcalendarview.EventDay;
import com.github.mikephil.charting.data.Entry;

import com.zalnotec.womenworkout.femalefitness.App;
import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ChartPresenterImpl extends BasePresenterImpl<ChartView> implements ChartPresenter {

    /**
     * Cleared and refilled by each showWeightChartData call, one label per weight entry, and the
     * same instance is passed to showWeightChart every time.
     */
    public List<String> dateLabels = new ArrayList<>();

    public ChartPresenterImpl(Context context, ChartView view) {
        super(context, view);
    }

    @Override
    public void saveWeight(float weight, WeightUnit weightUnit) {
        // The weight is divided by unitsPerKg before storing; for example, 154 with a unitsPerKg
        // of 2.2 is stored as 70.
        Disposable disposable = App.repository.saveWeightAndObserveSummary(weight / weightUnit.unitsPerKg)
                .subscribeOn(RxSchedulers.ioScheduler)
                .observeOn(RxSchedulers.mainScheduler)
                .subscribe(bodyStats -> onWeightSaved(weight, weightUnit, bodyStats), this::onLoadError);

        disposables.add(disposable);
    }

    /**
     * Runs only after the repository save succeeds. The preference keeps the weight in the unit as
     * entered, the log count goes up once per successful save, and the chart and summary are
     * redrawn from the returned BodyStats.
     */
    public void onWeightSaved(float weight, WeightUnit weightUnit, BodyStats bodyStats) {
        AppPreferences prefs = AppPreferences.getInstance(context);
        prefs.saveWeight(weight, weightUnit);
        prefs.incrementLogCount();

        showWeightChartData(bodyStats.getWeights(), bodyStats.getMaxWeight(), bodyStats.getMinWeight(), bodyStats.getAvgWeight());
        showSummary();

        view.showRecords(AppUtils.unlockLogTrophies());
    }

    /**
     * Only hides the indicator; saveWeight never shows it, so a failed save leaves the rest of the
     * screen as it was.
     */
    public void onLoadError(Throwable e) {
        view.hideLoading();
    }

    @Override
    public void loadStatistics() {
        view.showLoading();
        RoutineRepository repository = App.repository;
        // These three queries run synchronously on the calling thread, before any scheduler is
        // involved; a null result is replaced with 0f when wrapped below.
        Float averageWeight = repository.database.weightDao().getAverageWeight();
        Float firstWeight = repository.database.weightDao().getFirstWeight();
        Float lastWeight = repository.database.weightDao().getLastWeight();

        // Single.zip hands combineWeightSummary an array in this list order, so reordering the six
        // sources changes what each index holds.
        final List<Single<?>> list = new ArrayList<>();
        list.add(repository.database.historyDao().getAll());
        list.add(Single.fromCallable(() -> repository.getRecentWeights()));
        // Calendar.MONTH is zero-based, with January as 0; it is read once here and captured by
        // the lambda.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        list.add(Single.fromCallable(() -> repository.getMonthCalendarItems(month)));
        list.add(Single.just(averageWeight != null ? averageWeight : 0f));
        list.add(Single.just(firstWeight != null ? firstWeight : 0f));
        list.add(Single.just(lastWeight != null ? lastWeight : 0f));

        // The combined result is held back one second on the computation scheduler before delivery.
        Disposable disposable = Single.zip(list, RoutineRepository::combineWeightSummary)
                .delay(1, TimeUnit.SECONDS, Schedulers.computation())
                .subscribeOn(RxSchedulers.ioScheduler)
                .observeOn(RxSchedulers.mainScheduler)
                .subscribe(this::onStatisticsLoaded, this::onStatisticsError);

        disposables.add(disposable);

        // Called without waiting for the zip, so the BMI, height and weight summary appears at
        // once while the zipped result arrives at least one second later.
        showSummary();
    }

    public void onStatisticsLoaded(BodyStats bodyStats) {

        List<WorkoutHistory> historyList = bodyStats.getHistories();
        // workoutCount is the number of history entries, while exercise counts and times are
        // summed; for example, two workouts with 5 and 7 exercises and times 300 and 420 give 2,
        // 12 and formatDuration(720).
        int workoutCount = historyList.size();
        int exerciseCount = 0;
        int totalTime = 0;

        for (WorkoutHistory history : historyList) {
            exerciseCount += history.getExerciseCount();
            totalTime += history.getTime();
        }

        view.showHistorySummary(
                String.valueOf(workoutCount),
                String.valueOf(exerciseCount),
                AppUtils.formatDuration(totalTime)
        );

        // Calendar flags come from getCurrentHistories, not from the full history list totalled
        // above.
        mapHistoryDates(bodyStats.getCurrentHistories());

        // Show weight chart
        showWeightChartData(bodyStats.getWeights(), bodyStats.getMaxWeight(), bodyStats.getMinWeight(), bodyStats.getAvgWeight());
        view.hideLoading();
    }

    /**
     * Hides the indicator only; the summary already filled by loadStatistics stays.
     */
    public void onStatisticsError(Throwable e) {
        view.hideLoading();
    }

    /**
     * Builds two series indexed by entry position: actual weights scaled to the saved unit,
     * skipping entries whose weight is not positive, and a flat average line with a point at every
     * index. Skipped entries still get a label and an average point, so x values keep matching
     * dateLabels positions; for example, weights 70, 0 and 71 give weight points at x 0 and 2 but
     * three labels.
     */
    public final void showWeightChartData(List<WeightEntry> weightEntries, float maxWeight, float minWeight, float avgWeight) {
        List<Entry> weightSeries = new ArrayList<>();
        List<Entry> averageSeries = new ArrayList<>();
        this.dateLabels.clear();
        WeightUnit weightUnit = AppPreferences.getInstance(context).getWeightUnit();

        for (int i = 0; i < weightEntries.size(); i++) {
            WeightEntry weightEntry = weightEntries.get(i);
            if (weightEntry.getWeight() > 0) {
                weightSeries.add(new Entry(i, weightEntry.getWeight() * weightUnit.unitsPerKg));
            }
            this.dateLabels.add(getDateLabel(weightEntry.getDate()));
            averageSeries.add(new Entry(i, avgWeight * weightUnit.unitsPerKg));
        }

        // minY is 10 below the last plotted weight, or -10 when nothing was plotted; a last point
        // of 72.5 gives 62.5.
        float weight = weightSeries.isEmpty() ? 0f : weightSeries.get(weightSeries.size() - 1).getY();
        float minY = weight - 10.0f;

        // A negative converted max or min shows the not-set text; exactly 0 is still formatted, as
        // 0.0.
        float highWeight = weightUnit.unitsPerKg * maxWeight;
        float lowWeight = weightUnit.unitsPerKg * minWeight;

        String status = context.getString(R.string.not_set);
        // The current weight text comes from the saved preference, not from the chart entries.
        view.showWeightChart(averageSeries, weightSeries, this.dateLabels, minY, weightUnit.name(),
                AppUtils.formatSavedWeight(context),
                highWeight < 0 ? status : String.format("%.1f", highWeight) + " " + weightUnit.name(),
                !(lowWeight < 0) ? String.format("%.1f", lowWeight) + " " + weightUnit.name() : status);

    }

    /**
     * Drops the year from a day/month/year string; any failure, including a null input, is printed
     * and gives an empty label.
     */
    private static String getDateLabel(String weightDate) {
        try {
            Date weightTime = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(weightDate);
            return new SimpleDateFormat("dd/MM", Locale.getDefault()).format(weightTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The saved height is multiplied by the height unit's unitsPerCm, and a negative value shows
     * as not set; for example, 165 with unitsPerCm 1 shows as 165.0 plus the unit name, with the
     * decimal separator of the default locale.
     */
    public final void showSummary() {
        float bodyMassIndex = AppUtils.getBmi(context);
        String status = AppUtils.getBmiStatus(context, bodyMassIndex);

        AppPreferences prefs = AppPreferences.getInstance(this.context);
        float savedHeight = prefs.getSavedHeight();
        LengthUnit heightUnit = prefs.getHeightUnit();
        String strHeight = savedHeight < 0
                ? context.getString(R.string.not_set)
                : String.format("%.1f", savedHeight * heightUnit.unitsPerCm) + " " + heightUnit.name();
        String currentWeight = AppUtils.formatSavedWeight(context);

        view.showStatistics(bodyMassIndex, status, strHeight, currentWeight);
    }

    @Override
    public void saveMeasurements(float height, float weight, LengthUnit heightUnit, WeightUnit weightUnit) {
        AppPreferences prefs = AppPreferences.getInstance(context);
        // Preferences are written first; this presenter's saveWeight stores the weight in the
        // repository and writes the preference again once that succeeds.
        prefs.saveHeight(height, heightUnit);
        prefs.saveWeight(weight, weightUnit);
        saveWeight(weight, weightUnit);
    }

    @Override
    public void onMonthChanged(Calendar calendar) {
        // The calendar clears before the month loads, and load errors go to NoOpErrorConsumer, so a
        // failure leaves it empty.
        view.clearHistoryDates();
        // Only the zero-based month is passed on; the year of the given calendar is not used.
        int month = calendar.get(Calendar.MONTH);
        RoutineRepository repository = App.repository;
        Disposable disposable = Single.fromCallable(() -> repository.getMonthCalendarItems(month))
                .subscribeOn(RxSchedulers.ioScheduler)
                .observeOn(RxSchedulers.mainScheduler)
                .subscribe(this::mapHistoryDates, NoOpErrorConsumer.INSTANCE);

        disposables.add(disposable);
    }

    /**
     * Each history becomes one flag. A date that fails to parse is printed, and its flag falls
     * back to the current time from Calendar.getInstance instead of being dropped.
     */
    public final void mapHistoryDates(List<WorkoutHistory> list) {
        List<EventDay> highlightDates = new ArrayList<>();
        for (WorkoutHistory history: list) {
            String historyDatetime = history.getDate();
            Calendar historyDate = Calendar.getInstance();
            try {
                Date date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(historyDatetime);
                if (date != null) {
                    historyDate.setTime(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            highlightDates.add(new EventDay(historyDate, R.drawable.ic_flag));
        }
        view.showHistoryDates(highlightDates);
    }
}
