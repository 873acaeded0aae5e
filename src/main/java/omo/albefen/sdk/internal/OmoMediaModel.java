package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * An image picked for a comment, before it is uploaded: the image file and the categories chosen
 * for it.
 */
public class OmoMediaModel implements Parcelable {
    private File imageFile;
    private List<String> categories;

    public static Builder newBuilder() {
        return new Builder();
    }

    public File getImageFile() {
        return imageFile;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    private OmoMediaModel(Builder builder) {
        imageFile = builder.imageFile;
        categories = builder.categories;
    }

    protected OmoMediaModel(Parcel in) {
        String path = in.readString();
        imageFile = path == null ? null : new File(path);
        categories = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageFile == null ? null : imageFile.getPath());
        dest.writeStringList(categories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OmoMediaModel> CREATOR = new Creator<OmoMediaModel>() {
        @Override
        public OmoMediaModel createFromParcel(Parcel in) {
            return new OmoMediaModel(in);
        }

        @Override
        public OmoMediaModel[] newArray(int size) {
            return new OmoMediaModel[size];
        }
    };

    public static final class Builder {
        private File imageFile;
        private List<String> categories = new ArrayList<>();

        private Builder() {
        }

        public Builder imageFile(File imageFile) {
            this.imageFile = imageFile;
            return this;
        }

        public Builder categories(List<String> categories) {
            this.categories = categories;
            return this;
        }

        public OmoMediaModel build() {
            return new OmoMediaModel(this);
        }
    }
}
