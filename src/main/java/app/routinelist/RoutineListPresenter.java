/*
 * Turns routine clicks and routine data into view calls, choosing by purchase state and each
 * exercise's lock value.
 */
package app.routinelist;

import android.content.Context;

import app.base.BasePresenterImpl;
import app.billing.PurchaseStore;
import app.workout.data.Exercise;
import app.workout.data.Routine;

public class RoutineListPresenter extends BasePresenterImpl<RoutineListPresenterView> implements RoutineListView {

    public RoutineListPresenter(Context context, RoutineListPresenterView view) {
        super(context, view);
    }

    @Override
    public void onRoutineClicked(Exercise exercise, PurchaseStore purchaseStore) {
        boolean locked = true;
        boolean unlocked = false;

        // Lock is checked only without purchases: 1 sends setRoutineLocked(true) and 2 sends
        // false. Any other value, or any purchase, falls through to showLockedMessage, so with
        // purchases and lock 1 the message is shown.
        if (!purchaseStore.hasPurchases()) {
            int lock = exercise.getLock();

            if (lock == 1) {
                view.setRoutineLocked(exercise, locked);
                return;
            }
            if (lock == 2) {
                view.setRoutineLocked(exercise, unlocked);
                return;
            }
        }
        view.showLockedMessage(exercise);
    }

    @Override
    public void showRoutineDetail(Routine routine) {
        // A null routine shows the empty state.
        if (routine == null) {
            view.showEmptyState();
        } else {
            view.showRoutineInfo(routine.getName(), routine.getExercises());
        }
    }
}
