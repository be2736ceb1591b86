/*
 * Presenter contract for the routine list, taking clicks with the purchase store and routines to
 * display.
 */
package app.routinelist;

import app.base.BasePresenter;
import app.billing.PurchaseStore;
import app.workout.data.Exercise;
import app.workout.data.Routine;

public interface RoutineListView extends BasePresenter<RoutineListPresenterView> {
    void onRoutineClicked(Exercise exercise, PurchaseStore purchaseStore);
    void showRoutineDetail(Routine routine);
}
