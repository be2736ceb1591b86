/*
 * Pairs a name with a list of exercises and parcels both. The list is written with writeTypedList
 * and rebuilt with createTypedArrayList using Exercise.CREATOR, so each element goes through
 * Exercise's own parcel methods. The field order id, name, exercises must match in both
 * directions.
 */
package app.workout.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Routine implements Parcelable {
    public int id;
    public String name;
    public List<Exercise> exercises;

    public Routine() {
    }

    public Routine(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // Must stay the last read, matching writeTypedList as the last write; a null list written
        // there comes back as null.
        exercises = in.createTypedArrayList(Exercise.CREATOR);
    }

    /**
     * Sets only id; name and exercises stay null.
     */
    public Routine(int id) {
        this.id = id;
    }

    /**
     * id keeps its default 0.
     */
    public Routine(String name, List<Exercise> exercises) {
        this.name = name;
        this.exercises = exercises;
    }

    public List<Exercise> getExercises() {
        return exercises;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setExercises(List<Exercise> exercises) {
        this.exercises = exercises;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        // Writes the list length and then each Exercise through its writeToParcel.
        dest.writeTypedList(exercises);
    }

    public static final Creator<Routine> CREATOR = new Creator<Routine>() {
        @Override
        public Routine createFromParcel(Parcel in) {
            return new Routine(in);
        }

        @Override
        public Routine[] newArray(int size) {
            return new Routine[size];
        }
    };
}
