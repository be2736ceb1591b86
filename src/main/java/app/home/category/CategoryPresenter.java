/*
 * Presenter contract for the category screen: loading its lists and handling a clicked item given
 * purchase state.
 */
package app.home.category;

import app.base.BasePresenter;
import app.billing.PurchaseStore;
import app.workout.data.Exercise;

public interface CategoryPresenter extends BasePresenter<CategoryView> {
    void loadCategories();
    void onItemClicked(Exercise item, PurchaseStore store);
}
