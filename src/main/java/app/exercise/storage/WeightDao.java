/*
 * Declares lookups and writes of one weight entry per date, plus six summary reads. The float
 * methods turn "nothing logged" into 0, while the Float ones return null. Callers of the boxed
 * methods therefore have to handle null before unboxing.
 */
package app.exercise.storage;

import app.workout.data.WeightEntry;

/**
 * Table weight: at most one weight (kg) per dd/MM/yyyy date. Rows with weight 0 or less count as
 * not logged. "Latest" and "first" follow the order of logging (the row id).
 */
public interface WeightDao {
    WeightEntry find(String date);

    void insert(WeightEntry entry);

    void update(WeightEntry entry);

    /** The latest logged weight, 0 when none is logged. */
    float findLatestWeight();

    /** The latest logged weight less the first one, 0 when none is logged. */
    float findDifferenceWeight();

    /** The highest logged weight (the top of the chart's scale), 0 when none is logged. */
    float findAsScaleWeight();

    /** The average logged weight, null when none is logged. */
    Float getAverageWeight();

    /** The first logged weight, null when none is logged. */
    Float getFirstWeight();

    /** The latest logged weight, null when none is logged. */
    Float getLastWeight();
}
