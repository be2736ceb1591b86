package app.routine.detail;

import app.base.BasePresenter;
import app.billing.PurchaseStore;
import app.workout.data.Exercise;

public interface RoutinePresenter extends BasePresenter<RoutineView> {
  void loadRoutines(PurchaseStore purchaseStore);
  /**
   * This deletes the routine's home item and exercises; nothing is saved.
   */
  void saveRoutine(Exercise exercise);
  void selectRoutine(Exercise exercise);
  void showRoutineState(PurchaseStore purchaseStore);
}
