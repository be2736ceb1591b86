/*
 * Groups Trophy objects under an int title resource together with the ordinalTrophiesFinish
 * integer list, all stored as given and read through getters.
 */
package app.workout.data;

import java.util.List;

import app.trophy.Trophy;

public class TrophyGroup {
    public int titleRes;
    public List<Trophy> trophies;
    public List<Integer> ordinalTrophiesFinish;

    /**
     * Both lists are kept by reference, not copied.
     */
    public TrophyGroup(int titleRes, List<Trophy> trophies, List<Integer> ordinalTrophiesFinish) {
        this.titleRes = titleRes;
        this.trophies = trophies;
        this.ordinalTrophiesFinish = ordinalTrophiesFinish;
    }

    public List<Integer> getOrdinalTrophiesFinish() {
        return ordinalTrophiesFinish;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public List<Trophy> getTrophies() {
        return trophies;
    }
}
