package app.routine.detail;

import app.dialog.ConfirmDialogHandler;

import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.RountiesFragment;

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
    ((RoutinePresenter) listener.fragment.presenter).saveRoutine(listener.routine);
    listener.fragment.adapter.notifyItemRemoved(listener.position);
  }
}
