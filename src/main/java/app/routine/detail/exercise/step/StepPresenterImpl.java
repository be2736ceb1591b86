/*
 * Streams every row of the step table to the StepView. loadSteps opens a Room flowable on the
 * exercise-detail DAO's database. The flowable reruns the StepDaoQuery whenever the step table
 * changes and queries on the io scheduler. Each list is handed to onStepsLoaded on the main
 * thread, and errors are dropped.
 */
package app.routine.detail.exercise.step;

import android.content.Context;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.base.BasePresenterImpl;
import app.database.RoutineRepository;
import app.exercise.storage.ExerciseDetailDaoImpl;
import app.exercise.storage.StepDaoQuery;
import app.splash.RxSchedulers;

import com.zalnotec.womenworkout.femalefitness.App;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class StepPresenterImpl extends BasePresenterImpl<StepView> implements StepPresenter {

  public StepPresenterImpl(Context context, StepView stepView) {
    super(context, stepView);
  }

  @Override
  public void loadSteps() {
    ExerciseDetailDaoImpl sd = (ExerciseDetailDaoImpl) ((RoutineRepository) App
        .repository).database.exerciseDetailDao();
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from step", 0);
    Disposable dstep = RxRoom.createFlowable(sd.db, false, new String[]{"step"}, new StepDaoQuery(sd, query))
        .subscribeOn(RxSchedulers.ioScheduler)
        .observeOn(RxSchedulers.mainScheduler)
        .subscribe(this::onStepsLoaded, IgnoreErrorConsumer.instance);
    // Each call to loadSteps adds another live subscription to disposables.
    disposables.add(dstep);
  }

  public void onStepsLoaded(List steps) {
    view.showSteps(steps);
  }
}
