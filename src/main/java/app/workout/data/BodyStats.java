/*
 * Holds weight entries and their minimum, maximum and average, plus optional workout history
 * lists, as public fields with getters. Nothing is computed here: the caller supplies the three
 * statistics, and they are not checked against the weights list.
 */
package app.workout.data;

import java.util.List;

public class BodyStats {
    public List<WorkoutHistory> histories;
    public List<WeightEntry> weights;
    public List<WorkoutHistory> currentHistories;
    public float minWeight;
    public float maxWeight;
    public float avgWeight;

    /**
     * Leaves histories and currentHistories null, so their getters return null for objects built
     * with this constructor.
     */
    public BodyStats(List<WeightEntry> weights, float minWeight, float maxWeight, float avgWeight) {
        this.weights = weights;
        this.minWeight = minWeight;
        this.maxWeight = maxWeight;
        this.avgWeight = avgWeight;
    }

    /**
     * Each list is kept by reference, so later changes the caller makes to these lists show
     * through the getters.
     */
    public BodyStats(List<WorkoutHistory> histories,
                     List<WeightEntry> weights,
                     List<WorkoutHistory> currentHistories,
                     float minWeight,
                     float maxWeight,
                     float avgWeight) {
        this.histories = histories;
        this.weights = weights;
        this.currentHistories = currentHistories;
        this.minWeight = minWeight;
        this.maxWeight = maxWeight;
        this.avgWeight = avgWeight;
    }

    public float getAvgWeight() {
        return avgWeight;
    }

    public List<WorkoutHistory> getCurrentHistories() {
        return currentHistories;
    }

    public List<WorkoutHistory> getHistories() {
        return histories;
    }

    public float getMaxWeight() {
        return maxWeight;
    }

    public float getMinWeight() {
        return minWeight;
    }

    public List<WeightEntry> getWeights() {
        return weights;
    }
}
