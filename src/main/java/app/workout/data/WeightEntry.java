/*
 * Plain holder for a logged weight. The constructor does not set id, so it stays 0 until assigned,
 * and date is kept as given, unparsed.
 */
package app.workout.data;

/**
 * One row of table weight: the weight in kg logged for a dd/MM/yyyy date.
 */
public class WeightEntry {
    public int id;
    public float weight;
    public String date;

    public WeightEntry(float weight, String date) {
        this.weight = weight;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
