/*
 * Parcelable pair of two strings, small and medium, created through its Builder or read back from
 * a Parcel.
 */
package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentMediaUrlModel implements Parcelable {

     public static final Creator<CommentMediaUrlModel> CREATOR = new CommentMediaUrlModelCreator();

     private String small;
     private String medium;

     public String getMedium() {
           return medium;
       }

     public String getSmall() {
           return small;
       }

     public Builder toBuilder() {
           return new Builder()
                   .medium(getMedium())
                   .small(getSmall());
       }

     /**
      * Writes medium before small; the Parcel constructor reads in the same order, so swapping one
      * side alone would exchange the two values.
      */
     @Override
     public void writeToParcel(Parcel parcel, int flags) {
           parcel.writeString(medium);
           parcel.writeString(small);

       }

     private CommentMediaUrlModel(Builder builder) {
           medium = builder.medium;
           small = builder.small;
       }

     protected CommentMediaUrlModel(Parcel parcel) {
           medium = parcel.readString();
           small = parcel.readString();
       }

     @Override
     public int describeContents() {
           return 0;
       }

     /**
      * Both values default to "" so a built instance has non-null strings unless a setter passes
      * null.
      */
     public static class Builder {
         private String medium = "";
         private String small = "";
         public CommentMediaUrlModel build() {
            return new CommentMediaUrlModel(this);
        }

        public Builder medium(String medium) {
            this.medium = medium;
            return this;
        }

        public Builder small(String small) {
            this.small = small;
            return this;
        }
    }
}
