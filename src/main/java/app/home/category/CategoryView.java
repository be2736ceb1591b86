/*
 * Screen callbacks the category presenter drives: the two lists, lock state, the loading indicator
 * and navigation to a category or to adding one.
 */
package app.home.category;

import app.base.BaseView;
import app.workout.data.Exercise;
import app.workout.data.Routine;

import java.util.List;

public interface CategoryView extends BaseView {
    void showCategories(List<Exercise> homeItems, List<Routine> routineList);
    void setItemLocked(Exercise item, boolean locked);
    void showLoading();
    void hideLoading();
    void openCategory(Exercise item);
    void openAddCategory();
}
