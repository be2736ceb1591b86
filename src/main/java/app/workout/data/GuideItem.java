/*
 * Carries one guide entry between components through Parcelable. writeToParcel and the Parcel
 * constructor must agree on the order id, name, image, description, descriptionVi, namefit. The
 * image field feeds two getters: one builds an asset PNG URI from it, the other returns it
 * unchanged as the video path.
 */
package app.workout.data;

import android.os.Parcel;
import android.os.Parcelable;

public class GuideItem implements Parcelable {
    public int id;
    public String name;
    public String image;
    public String description;
    public String descriptionVi;
    public String namefit;

    public GuideItem() {
    }

    public GuideItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        description = in.readString();
        descriptionVi = in.readString();
        namefit = in.readString();
    }

    /**
     * id is not set and stays 0.
     */
    public GuideItem(String name, String image, String description, String descriptionVi, String namefit) {
        this.name = name;
        this.image = image;
        this.description = description;
        this.descriptionVi = descriptionVi;
        this.namefit = namefit;
    }

    public String getAbsImage() {
        return "file:///android_asset/image/" + image + ".png";
    }

    public String getAbsVideo() {
        // Returns the stored value as is, with no path or extension added.
        return image;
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

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getNamefit() {
        return namefit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionVi(String descriptionVi) {
        this.descriptionVi = descriptionVi;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamefit(String namefit) {
        this.namefit = namefit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(description);
        dest.writeString(descriptionVi);
        dest.writeString(namefit);
    }

    /**
     * Parcelable requires this public static field to rebuild instances from a Parcel.
     */
    public static final Creator<GuideItem> CREATOR = new Creator<GuideItem>() {
        @Override
        public GuideItem createFromParcel(Parcel in) {
            return new GuideItem(in);
        }

        @Override
        public GuideItem[] newArray(int size) {
            return new GuideItem[size];
        }
    };
}
