/*
 * Routine list callbacks: empty or content state, and routine entries.
 */
package app.routine.detail;

import app.base.BaseView;

import java.util.List;

public interface RoutineView extends BaseView {
  void showEmpty();
  void showContent();
  void showRoutines(List<Object> data);
}
