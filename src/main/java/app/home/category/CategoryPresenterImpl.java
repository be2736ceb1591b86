/*
 * Loads the home exercises and the categories with their exercises, hands both lists to the view,
 * and decides what a click on an item opens. loadCategories fetches the home items on
 * RxSchedulers.ioScheduler and flatMaps them through queryHomeCategories into a pair. The pair is
 * delivered on RxSchedulers.mainScheduler to onCategoriesLoaded or onCategoriesError, and the
 * subscription goes into the inherited disposables.
 */
package app.home.category;

import android.content.Context;
import android.util.Pair;

import app.base.BasePresenterImpl;
import app.billing.PurchaseStore;
import app.database.RoutineRepository;
import app.splash.RxSchedulers;
import app.workout.data.Exercise;
import app.workout.data.Routine;

import com.zalnotec.womenworkout.femalefitness.App;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CategoryPresenterImpl extends BasePresenterImpl<CategoryView> implements CategoryPresenter {

    public CategoryPresenterImpl(Context context, CategoryView view) {
        super(context, view);
    }

    @Override
    public void loadCategories() {
        // Both result callbacks call hideLoading, so the indicator is cleared on success and on
        // failure.
        view.showLoading();
        Disposable disposable = Single.fromCallable(App.repository::getHomeItems)
                .subscribeOn(RxSchedulers.ioScheduler)
                .flatMap(CategoryPresenterImpl::queryHomeCategories)
                .observeOn(RxSchedulers.mainScheduler)
                .subscribe(this::onCategoriesLoaded, this::onCategoriesError);

        disposables.add(disposable);
    }

    public void onCategoriesLoaded(Pair<List<Exercise>, List<Routine>> pair) {
        List<Exercise> homeItems = pair.first;
        List<Routine> allItems = pair.second;
        List<Routine> routineList = new ArrayList<>();
        // A Routine built from -1 is put first, so routineList is always one longer than allItems;
        // for example, 3 loaded routines give 4 entries.
        routineList.add(new Routine(-1));
        routineList.addAll(allItems);
        view.showCategories(homeItems, routineList);
        view.hideLoading();
    }

    /**
     * The error is only printed; the view keeps whatever lists it already showed.
     */
    public void onCategoriesError(Throwable e) {
        e.printStackTrace();
        view.hideLoading();
    }

    /**
     * Static so it can be passed to flatMap as a method reference; it maps the DAO's category
     * Single through loadExercisesIntoCategories and pairs the result with the unchanged
     * homeItems.
     */
    public static SingleSource<Pair<List<Exercise>, List<Routine>>> queryHomeCategories(List<Exercise> homeItems) {
        RoutineRepository repository = App.repository;
        return repository.database.categoryDao().getAll()
                .map(categories -> repository.loadExercisesIntoCategories(categories))
                .map(allCategories -> Pair.create(homeItems, allCategories));
    }

    @Override
    public void onItemClicked(Exercise item, PurchaseStore store) {
        // The checks run in order, so any purchase opens the item before the -1 id or the lock
        // value is looked at; lock 1 shows it locked, lock 2 unlocked, and any other value opens
        // it.
        if (store.hasPurchases()) {
            view.openCategory(item);
        } else if (item.getId() == -1) {
            view.openAddCategory();
        } else if (item.getLock() == 1) {
            view.setItemLocked(item, true);
        } else if (item.getLock() == 2) {
            view.setItemLocked(item, false);
        } else {
            view.openCategory(item);
        }
    }
}
