/*
 * Parcelable value grouping a list of comments, an optional parent comment, a total count, a root
 * count and a commented flag. It is built through the nested Builder or restored from a Parcel,
 * and toBuilder carries every field over so a caller can adjust a count and build again.
 * writeToParcel and the Parcel constructor share one positional field order.
 */
package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CommentContextModel implements Parcelable {

     public static final Creator<CommentContextModel> CREATOR = new CommentContextModelCreator();

     private int commentCount;
     private List<CommentModel> commentModels;
     private CommentModel parentComment;
     private int rootCommentCount;
     private boolean commented;

     public int getCommentCount() {
           return commentCount;
       }

     public List<CommentModel> getCommentModels() {
           return commentModels;
       }

     public CommentModel getParentComment() {
           return parentComment;
       }

     public int getRootCommentCount() {
           return rootCommentCount;
       }

     public boolean isCommented() {
           return commented;
       }

     /**
      * The new builder shares the same comment list and parent objects with this instance rather
      * than copies of them.
      */
     public Builder toBuilder() {
           return new Builder()
                   .commentModels(getCommentModels())
                   .parentComment(getParentComment())
                   .commentCount(getCommentCount())
                   .rootCommentCount(getRootCommentCount())
                   .commented(isCommented());
       }

     /**
      * Order: comment list, parent, commentCount, rootCommentCount, commented byte. writeTypedList
      * calls each CommentModel's own writeToParcel, which is why the Parcel constructor reads the
      * list with CommentModel.CREATOR.
      */
     @Override
     public void writeToParcel(Parcel parcel, int flags) {
           parcel.writeTypedList(commentModels);
           // parentComment may be null; writeParcelable records a null marker and readParcelable
           // then returns null.
           parcel.writeParcelable(parentComment, flags);
           parcel.writeInt(commentCount);
           parcel.writeInt(rootCommentCount);
           parcel.writeByte(commented ? (byte) 1 : 0);

       }

     private CommentContextModel(Builder builder) {
           commentModels = builder.commentModels;
           parentComment = builder.parentComment;
           commentCount = builder.commentCount;
           rootCommentCount = builder.rootCommentCount;
           commented = builder.commented;
       }

     /**
      * Mirrors writeToParcel order exactly; reading the ints before the list would shift every
      * later value.
      */
     protected CommentContextModel(Parcel parcel) {
           commentModels = parcel.createTypedArrayList(CommentModel.CREATOR);
           parentComment = parcel.readParcelable(CommentModel.class.getClassLoader());
           commentCount = parcel.readInt();
           rootCommentCount = parcel.readInt();
           commented = parcel.readByte() != 0;
       }

     @Override
     public int describeContents() {
           return 0;
       }
     /**
      * Only commentModels has a non-null default, an empty list; parentComment stays null and both
      * counts stay 0 unless set.
      */
     public static class Builder {

        private int commentCount;
        private int rootCommentCount;
         private CommentModel parentComment;
         private List<CommentModel> commentModels = new ArrayList<>();

           private boolean commented;

         public CommentContextModel build() {
            return new CommentContextModel(this);
        }
        public Builder commentCount(int commentCount) {
            this.commentCount = commentCount;
            return this;
        }

        public Builder commentModels(List<CommentModel> commentModels) {
            this.commentModels = commentModels;
            return this;
        }

        public Builder commented(boolean commented) {
            this.commented = commented;
            return this;
        }

        public Builder parentComment(CommentModel parentComment) {
            this.parentComment = parentComment;
            return this;
        }

        public Builder rootCommentCount(int rootCommentCount) {
            this.rootCommentCount = rootCommentCount;
            return this;
        }

    }
}
