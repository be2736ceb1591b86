/*
 * Declares the routine list presenter's operations: loading, deleting and updating routines, and
 * choosing empty or content state from a PurchaseStore.
 */
package app.routine.detail;

import app.base.BasePresenter;
import app.billing.PurchaseStore;
import app.workout.data.Exercise;

public interface RoutinePresenter extends BasePresenter<RoutineView> {
  void loadRoutines(PurchaseStore purchaseStore);
  void deleteRoutine(Exercise exercise);
  void updateRoutine(Exercise exercise);
  void showRoutineState(PurchaseStore purchaseStore);
}
