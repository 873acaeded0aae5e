/*
 * Parcelable stream of comments with total and root comment counts, a commented flag and two
 * string identifiers, poi and commentStreamId. Unlike the other models, poi and commentStreamId
 * also have setters, so they can be filled in after building, and both start as null in the
 * Builder rather than as empty strings. toBuilder copies all six fields, and writeToParcel and the
 * Parcel constructor share one field order.
 */
package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CommentStreamModel implements Parcelable {

     public static final Creator<CommentStreamModel> CREATOR = new CommentStreamModelCreator();

     private int commentCount;
     private int rootCommentCount;
     private boolean commented;
    private String poi;
    private String commentStreamId;
     private List<CommentModel> commentModels;

     public int getCommentCount() {
           return commentCount;
       }

     public List<CommentModel> getCommentModels() {
           return commentModels;
       }

     public String getCommentStreamId() {
           return commentStreamId;
       }

     public String getPoi() {
           return poi;
       }

     public int getRootCommentCount() {
           return rootCommentCount;
       }

     public boolean isCommented() {
           return commented;
       }

     /**
      * Mutates this instance in place, so every holder of the same object sees the new value.
      */
     public void setCommentStreamId(String commentStreamId) {
           this.commentStreamId = commentStreamId;
       }

     public void setPoi(String poi) {
           this.poi = poi;
       }

     /**
      * Shares the comment list reference with the new builder.
      */
     public Builder toBuilder() {
           return new Builder()
                   .commentCount(getCommentCount())
                   .rootCommentCount(getRootCommentCount())
                   .commentModels(getCommentModels())
                   .commented(isCommented())
                   .commentStreamId(getCommentStreamId())
                   .poi(getPoi());
       }

     /**
      * Order: two ints, comment list, commented byte, commentStreamId, poi. poi is written last
      * even though it is declared before commentStreamId; the constructor reads in this same
      * order.
      */
     @Override
     public void writeToParcel(Parcel parcel, int flags) {
           parcel.writeInt(commentCount);
           parcel.writeInt(rootCommentCount);
           parcel.writeTypedList(commentModels);
           parcel.writeByte(commented ? (byte) 1 : 0);
           parcel.writeString(commentStreamId);
           parcel.writeString(poi);

       }

     private CommentStreamModel(Builder builder) {
           commentCount = builder.commentCount;
           rootCommentCount = builder.rootCommentCount;
           commentModels = builder.commentModels;
           commented = builder.commented;
           poi = builder.poi;
           commentStreamId = builder.commentStreamId;
       }

     /**
      * Reads the list with CommentModel.CREATOR, so each comment and its replies are rebuilt
      * through CommentModel's own format.
      */
     protected CommentStreamModel(Parcel parcel) {
           commentCount = parcel.readInt();
           rootCommentCount = parcel.readInt();
           commentModels = parcel.createTypedArrayList(CommentModel.CREATOR);
           commented = parcel.readByte() != 0;
           commentStreamId = parcel.readString();
           poi = parcel.readString();
       }

     @Override
     public int describeContents() {
           return 0;
       }

     /**
      * poi and commentStreamId default to null, so a stream built without them returns null from
      * those getters until the setters run.
      */
     public static class Builder {

         private int commentCount;
         private int rootCommentCount;
         private boolean commented;
         private String poi;
        private String commentStreamId;
         private List<CommentModel> commentModels = new ArrayList<>();
         public CommentStreamModel build() {
            return new CommentStreamModel(this);
        }
        public Builder commentCount(int commentCount) {
            this.commentCount = commentCount;
            return this;
        }

        public Builder commentModels(List<CommentModel> commentModels) {
            this.commentModels = commentModels;
            return this;
        }
        public Builder commentStreamId(String commentStreamId) {
            this.commentStreamId = commentStreamId;
            return this;
        }

        public Builder commented(boolean commented) {
            this.commented = commented;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder rootCommentCount(int rootCommentCount) {
            this.rootCommentCount = rootCommentCount;
            return this;
        }


    }
}
