/*
 * Presenter whose single operation loads the steps into its StepView.
 */
package app.routine.detail.exercise.step;

import app.base.BasePresenter;

public interface StepPresenter extends BasePresenter<StepView> {
  void loadSteps();
}
