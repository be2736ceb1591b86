package app.routine.detail;

import app.dialog.ConfirmDialogHandler;

import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.RountiesFragment;

import java.util.List;

public class RoutineMoreAction extends ConfirmDialogHandler {
  public final RountiesFragment.MoreDialogCallback listener;

  public RoutineMoreAction(RountiesFragment.MoreDialogCallback listener) {
    this.listener = listener;
  }

  /**
   * On confirmation, deletes the routine through the presenter, then hands the row position to the
   * adapter.
   */
  @Override
  public void runAction() {
    ((RoutinePresenter) listener.fragment.presenter).deleteRoutine(listener.routine);
    // The table's new list may already have replaced the rows; otherwise the row goes now, so
    // the list matches what the adapter is told.
    List<Object> items = listener.fragment.adapter.items;
    if (listener.position >= 0 && listener.position < items.size()
        && items.get(listener.position) == listener.routine) {
      items.remove(listener.position);
    }
    listener.fragment.adapter.notifyItemRemoved(listener.position);
  }
}
