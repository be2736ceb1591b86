/*
 * Loads achievement groups from the repository on the io scheduler and handles them on the main
 * scheduler. It then shows the overall completion percent and the groups. The subscription is
 * added to the base disposables, and any error is only printed.
 */
package app.workout.trophies;

import android.content.Context;

import app.base.BasePresenterImpl;
import app.database.RoutineRepository;
import app.splash.RxSchedulers;
import app.workout.data.TrophyGroup;

import com.zalnotec.womenworkout.femalefitness.App;
import com.zalnotec.womenworkout.femalefitness.R;

import io.reactivex.Observable;

import java.util.List;

public class TrophiesPresenter extends BasePresenterImpl<TrophiesView> implements TrophiesContract {

    public TrophiesPresenter(Context context, TrophiesView view) {
        super(context, view);
    }

    @Override
    public void loadTrophies() {
        RoutineRepository repository = App.repository;
        disposables.add(Observable.fromCallable(() -> repository.getAchievements(context))
                .subscribeOn(RxSchedulers.ioScheduler)
                .observeOn(RxSchedulers.mainScheduler)
                .subscribe(this::computeProgress, Throwable::printStackTrace));
    }

    /**
     * Counts all trophies and finished ones across groups in floats. For example, 3 finished of 8
     * gives 37.5, which truncates to 37. With no trophies, 0/0 is NaN and casts to 0. The percent
     * text is shown before the groups.
     */
    public void computeProgress(List<TrophyGroup> groups) {
        float finish = 0;
        float total = 0;
        for (int i = 0; i < groups.size(); i++) {
            TrophyGroup group = groups.get(i);
            total += group.getTrophies().size();
            finish += group.getOrdinalTrophiesFinish().size();
        }
        int num = (int) (finish / total * 100);
        String text = context.getString(R.string.trophies_finish, num) + "%";
        view.showProgressText(text);
        view.showTrophies(groups);
    }
}
