/*
 * Plain record of one workout session: its date string, calor, time and exerciseCount, with an id
 * and getters and setters for each.
 */
package app.workout.data;

public class WorkoutHistory {
    public int id;
    /**
     * Kept as a string; nothing here parses it or checks its format.
     */
    public String date;
    public double calor;
    public int time;
    public int exerciseCount;

    public WorkoutHistory() {
    }

    /**
     * Sets id to 0 explicitly, which matches the int field's default.
     */
    public WorkoutHistory(String date, double calor, int time, int exerciseCount) {
        this.id = 0;
        this.date = date;
        this.calor = calor;
        this.time = time;
        this.exerciseCount = exerciseCount;
    }

    public double getCalor() {
        return calor;
    }

    public String getDate() {
        return date;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    public int getId() {
        return id;
    }

    public int getTime() {
        return time;
    }

    public void setCalor(double calor) {
        this.calor = calor;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExerciseCount(int exerciseCount) {
        this.exerciseCount = exerciseCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
