/*
 * Catalogue exercise that travels between screens as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same five fields in the same order, id first. If the two orders
 * differ, every later field is read into the wrong slot.
 */
package app.workout.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of table step: an exercise of the catalogue that routines are built from.
 */
public class ExerciseDetail implements Parcelable {
    public int id;
    public String name;
    public String image;
    public String description;
    public String descriptionVi;

    public ExerciseDetail() {
    }

    public ExerciseDetail(Parcel in) {
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        description = in.readString();
        descriptionVi = in.readString();
    }

    public String getAbsImage() {
        // image holds a bare asset name: for "plank" the result is the android_asset URI ending in
        // image/plank.png.
        return "file:///android_asset/image/" + image + ".png";
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionVi() {
        return descriptionVi;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are declared.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(description);
        dest.writeString(descriptionVi);
    }

    /**
     * Parcelable needs this static CREATOR: it rebuilds one instance per parcel and sizes arrays
     * for bulk reads.
     */
    public static final Creator<ExerciseDetail> CREATOR = new Creator<ExerciseDetail>() {
        @Override
        public ExerciseDetail createFromParcel(Parcel in) {
            return new ExerciseDetail(in);
        }

        @Override
        public ExerciseDetail[] newArray(int size) {
            return new ExerciseDetail[size];
        }
    };
}
