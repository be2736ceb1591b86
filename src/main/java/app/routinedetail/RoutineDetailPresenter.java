/*
 * Shows one routine and its exercises. loadRoutine sets the title and subscribes to a Room query
 * on the exercise table. Each result reaches onExercisesLoaded on the main thread, which fills the
 * summary and list and caches the exercises. onStartClicked hands the cached routine and list to
 * the view, and failures go to onLoadFailed.
 */
package app.routinedetail;

import android.content.Context;

import app.base.BasePresenterImpl;
import app.exercise.storage.ExerciseDaoImpl;
import app.exercise.storage.ExerciseListCallable;
import app.splash.RxSchedulers;
import app.workout.data.Exercise;
import app.workout.data.GuideItem;

import com.zalnotec.womenworkout.femalefitness.App;
import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import io.reactivex.disposables.Disposable;

public class RoutineDetailPresenter extends BasePresenterImpl<RoutineDetailView> implements RoutineDetailPresenterView {

    /**
     * Set only by a loadRoutine call with a non-null routine; null before that.
     */
    public Exercise currentRoutine;
    public List<GuideItem> exercises;

    public RoutineDetailPresenter(Context context, RoutineDetailView view) {
        super(context, view);
    }

    @Override
    public void loadRoutine(final Exercise routine) {
        // A null routine shows the error and leaves the fields and existing subscriptions as they
        // were.
        if (routine == null) {
            view.showLoadError();
            return;
        }
        this.currentRoutine = routine;
        view.showTitle(routine.getName());

        // Observe the exercises of this routine, matched by its namefit
        String namefit = routine.getNamefit();
        ExerciseDaoImpl exerciseDao = (ExerciseDaoImpl) App.repository.database.exerciseDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from exercise where namefit=?", 1);
        // A null namefit binds NULL, and since namefit = NULL is never true in SQL, the query then
        // returns no rows.
        if (namefit == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, namefit);
        }

        // Because the exercise table is listed, Room re-runs the query after each change to it, so
        // onExercisesLoaded can run many times. The query runs on the io scheduler and results
        // arrive on the main one.
        Disposable disposable = RxRoom.createFlowable(exerciseDao.database, false, new String[]{"exercise"},
                        new ExerciseListCallable(exerciseDao, query))
                .subscribeOn(RxSchedulers.ioScheduler)
                .observeOn(RxSchedulers.mainScheduler)
                .subscribe(
                        exercises -> onExercisesLoaded(routine, exercises),
                        this::onLoadFailed);

        disposables.add(disposable);
    }

    @Override
    public void onStartClicked() {
        // Before the first result the field is null; the empty list is stored here, and a later
        // result replaces it.
        if (exercises == null) {
            exercises = Collections.emptyList();
        }
        view.startWorkout(currentRoutine, exercises);
    }

    public void onExercisesLoaded(Exercise routine, List<GuideItem> exercises) {
        // Kept for onStartClicked, which otherwise sends an empty list.
        this.exercises = exercises;

        // Both time and count are derived from getCountExercise. The Vietnamese description is
        // used only when AppUtils.getLanguage(context) equals "vi".
        view.showExerciseSummary(
                routine.getAbsImage(),
                context.getString(R.string.format_ex_time, AppUtils.formatWorkoutTime(context, routine.getCountExercise(), false)),
                context.getString(R.string.format_ex_count, routine.getCountExercise()),
                AppUtils.getLanguage(context).equals("vi") ? routine.getDescriptionVi() : routine.getDescription());

        view.showExercises(exercises);

        // Only custom routines hide the description block; it stays for the others.
        if (routine.isCustomRoutine()) {
            view.hideDescription();
        }
    }

    /**
     * An error ends the Flowable, so no further updates arrive until loadRoutine subscribes again.
     */
    public void onLoadFailed(Throwable throwable) {
        view.showLoadError();
    }
}
