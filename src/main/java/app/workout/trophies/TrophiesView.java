/*
 * Lets the trophies screen show the group list and the completion percent text.
 */
package app.workout.trophies;

import app.base.BaseView;
import app.workout.data.TrophyGroup;

import java.util.List;

public interface TrophiesView extends BaseView {

    void showTrophies(List<TrophyGroup> trophies);

    void showProgressText(String text);

}
