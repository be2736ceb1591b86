/*
 * Declares the trophies presenter's single operation, loading trophies.
 */
package app.workout.trophies;

import app.base.BasePresenter;

public interface TrophiesContract extends BasePresenter<TrophiesView> {
    void loadTrophies();
}
