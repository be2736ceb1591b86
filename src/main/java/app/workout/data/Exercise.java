/*
 * Carries one exercise entry between Android components by implementing Parcelable. writeToParcel
 * writes twelve fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. Adding, removing or reordering a field must change both
 * places, or every later field is read from the wrong slot. Booleans travel as a single byte each,
 * and getAbsImage turns the image field into a loadable URI.
 */
package app.workout.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Exercise implements Parcelable {
    /**
     * Stays 0 for the no-argument and six-argument constructors; only the image-only constructor
     * sets it to -1.
     */
    public int id = 0;
    public int idCategory;
    public String name;
    public String image; // asset image name without extension, or a full path when it contains a dot
    public String description;
    public String descriptionVi;
    public String namefit;
    public int lock;
    public boolean mark;
    public String type;
    public boolean enableDelete;
    public int countExercise;

    public Exercise() {
    }

    public Exercise(Parcel in) {
        id = in.readInt();
        idCategory = in.readInt();
        name = in.readString();
        image = in.readString();
        description = in.readString();
        descriptionVi = in.readString();
        namefit = in.readString();
        lock = in.readInt();
        mark = in.readByte() != 0;
        type = in.readString();
        enableDelete = in.readByte() != 0;
        countExercise = in.readInt();
    }

    /**
     * Only id and image are set here; name, type and the description strings stay null.
     */
    public Exercise(String image) {
        this.id = -1;
        this.image = image;
    }

    /**
     * Fills in empty descriptions, lock 0 and mark false so that no field is left null except as
     * passed in; id keeps its default 0.
     */
    public Exercise(String name, String image, String namefit, String type, boolean enableDelete,
                    int countExercise) {
        this.idCategory = 0;
        this.description = "";
        this.descriptionVi = "";
        this.name = name;
        this.image = image;
        this.namefit = namefit;
        this.lock = 0;
        this.mark = false;
        this.type = type;
        this.enableDelete = enableDelete;
        this.countExercise = countExercise;
    }

    public String getAbsImage() {
        return image.contains(".") ? image : "file:///android_asset/image/" + image + ".jpg";
    }

    public int getCountExercise() {
        return countExercise;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionVi() {
        return descriptionVi;
    }

    public int getId() {
        return id;
    }

    public int getIdCategory() {
        return idCategory;
    }

    public String getImage() {
        return image;
    }

    public int getLock() {
        return lock;
    }

    public String getName() {
        return name;
    }

    public String getNamefit() {
        return namefit;
    }

    public String getType() {
        return type;
    }

    /**
     * Compares type with the literal "rountine" ignoring case, so "ROUNTINE" also matches; a null
     * type throws NullPointerException.
     */
    public boolean isCustomRoutine() {
        return type.equalsIgnoreCase("rountine");
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty.
     */
    public boolean isEmptyImage() {
        return TextUtils.isEmpty(image);
    }

    public boolean isEnableDelete() {
        return enableDelete;
    }

    public boolean isMark() {
        return mark;
    }

    public void setCountExercise(int countExercise) {
        this.countExercise = countExercise;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionVi(String descriptionVi) {
        this.descriptionVi = descriptionVi;
    }

    public void setEnableDelete(boolean enableDelete) {
        this.enableDelete = enableDelete;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCategory(int idCategory) {
        this.idCategory = idCategory;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamefit(String namefit) {
        this.namefit = namefit;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special objects such as file descriptors are written into the
        // parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(idCategory);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(description);
        dest.writeString(descriptionVi);
        dest.writeString(namefit);
        dest.writeInt(lock);
        // Written as 1 or 0 and read back as readByte() != 0, so any nonzero byte means true.
        dest.writeByte((byte) (mark ? 1 : 0));
        dest.writeString(type);
        dest.writeByte((byte) (enableDelete ? 1 : 0));
        dest.writeInt(countExercise);
    }

    /**
     * Parcelable requires this public static field; Routine also passes it to createTypedArrayList
     * to rebuild its exercise list.
     */
    public static final Creator<Exercise> CREATOR = new Creator<Exercise>() {
        @Override
        public Exercise createFromParcel(Parcel in) {
            return new Exercise(in);
        }

        @Override
        public Exercise[] newArray(int size) {
            return new Exercise[size];
        }
    };
}
