/*
 * Connects the routine list view to the shared repository in App.repository. loadRoutines keeps a
 * live Room query on home_item running. Counts are filled off the main thread, then each result is
 * shaped into the view's list on the main thread. deleteRoutine removes a routine's home item and
 * its exercise rows synchronously on the calling thread. updateRoutine writes an edited routine
 * back. showRoutineState switches the view between content and empty depending on whether the
 * store has purchases.
 */
package app.routine.detail;

import android.content.Context;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.base.BasePresenterImpl;
import app.billing.PurchaseStore;
import app.database.RoutineRepository;
import app.exercise.storage.ExerciseDao;
import app.exercise.storage.ExerciseDaoImpl;
import app.exercise.storage.HomeItemDaoImpl;
import app.exercise.storage.HomeItemListCallable;
import app.splash.RxSchedulers;
import app.workout.data.Exercise;

import com.zalnotec.womenworkout.femalefitness.App;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RoutinePresenterImpl extends BasePresenterImpl<RoutineView> implements RoutinePresenter {

  public RoutinePresenterImpl(Context context, RoutineView routineView) {
    super(context, routineView);
  }

  @Override
  public void showRoutineState(PurchaseStore purchaseStore) {
    if (purchaseStore.hasPurchases()) {
      view.showContent();
    } else {
      view.showEmpty();
    }
  }

  @Override
  public void updateRoutine(final Exercise exercise) {
    RoutineRepository repo = App.repository;
    repo.database.homeItemDao().update(exercise);
  }

  @Override
  public void deleteRoutine(final Exercise exercise) {
    RoutineRepository repo = App.repository;
    HomeItemDaoImpl homeItemDao = (HomeItemDaoImpl) repo.database.homeItemDao();
    // Delete the home item inside a Room transaction
    homeItemDao.db.assertNotSuspendingTransaction();
    // endTransaction in the finally block always closes the transaction; if handle throws,
    // setTransactionSuccessful is skipped and the deletion rolls back.
    homeItemDao.db.beginTransaction();
    try {
      homeItemDao.deletionAdapter.handle(exercise);
      homeItemDao.db.setTransactionSuccessful();
    } finally {
      homeItemDao.db.endTransaction();
    }
    // The exercise rows are removed after the home item commits, outside that transaction, so a
    // failure here leaves the home item already gone.
    ExerciseDao exerciseDao = repo.database.exerciseDao();
    String namefit = exercise.getNamefit();
    ((ExerciseDaoImpl) exerciseDao).deleteByNamefit(namefit);
  }

  public void showRoutines(List data) {
    view.showRoutines(data);
  }

  @Override
  public void loadRoutines(final PurchaseStore purchaseStore) {
    RoutineRepository repo = App.repository;
    HomeItemDaoImpl homeItemDao = (HomeItemDaoImpl) repo.database.homeItemDao();
    // The pattern matches any type containing that text, and the query takes zero bind arguments.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
        "select * from home_item where type like '%rountine%' order by id asc", 0);
    // The flowable reruns the callable each time the home_item table is invalidated, so deletes
    // and updates push a fresh list to the view.
    Disposable d = RxRoom.createFlowable(homeItemDao.db, false, new String[]{"home_item"},
        new HomeItemListCallable(homeItemDao, query))
        .map(homeItems -> repo.fillExerciseCounts(homeItems))
        .subscribeOn(RxSchedulers.ioScheduler)
        .observeOn(RxSchedulers.mainScheduler)
        .map(exercises -> {
          List<Object> data = new ArrayList<Object>();
          data.add("");
          data.addAll(exercises);
          if (!purchaseStore.hasPurchases()) {
            // Worked example: two routines give ["", r1, r2], size 3, so null goes in at index 3,
            // the end. Five routines give size 6, so null lands after the second routine.
            data.add(Math.min(3, data.size()), null);
          }

          return data;
        })
        .subscribe(this::showRoutines, IgnoreErrorConsumer.instance);
    // The subscription is kept with the presenter's other disposables.
    disposables.add(d);
  }
}
