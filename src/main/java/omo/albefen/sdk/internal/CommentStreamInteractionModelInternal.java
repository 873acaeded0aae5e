/*
 * Package-private record of how a comment stream was interacted with: lists of up-voted,
 * down-voted and reported comment ids, plus a flag for whether a comment was made. It is built
 * only through the nested Builder, either empty or seeded from an existing instance so that one
 * value can be changed and a new instance built. The Builder sets no defaults, so unset lists stay
 * null. writeToParcel and the Parcel constructor share one order: the three string lists, then the
 * flag as a byte.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

class CommentStreamInteractionModelInternal implements Parcelable {

   private List<String> upVotedComments;
   private List<String> downVotedComments;
   private List<String> reportedComments;
   private boolean commented;

   public static final Creator<CommentStreamInteractionModelInternal> CREATOR = new CommentStreamInteractionModelInternalCreator();

   public List<String> getDownVotedComments() {
      return downVotedComments;
   }

   public List<String> getReportedComments() {
      return reportedComments;
   }

   public List<String> getUpVotedComments() {
      return upVotedComments;
   }

   public boolean isCommented() {
      return commented;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // A null list is written as a marker that createStringArrayList reads back as null, so unset
      // lists stay null after a round trip.
      dest.writeStringList(this.upVotedComments);
      dest.writeStringList(this.downVotedComments);
      dest.writeStringList(this.reportedComments);
      dest.writeByte(this.commented ? (byte) 1 : (byte) 0);
   }

   /**
    * Keeps the Builder's list references without copying.
    */
   private CommentStreamInteractionModelInternal(Builder builder) {
      upVotedComments = builder.upVotedComments;
      downVotedComments = builder.downVotedComments;
      reportedComments = builder.reportedComments;
      commented = builder.commented;
   }

   protected CommentStreamInteractionModelInternal(Parcel in) {
      this.upVotedComments = in.createStringArrayList();
      this.downVotedComments = in.createStringArrayList();
      this.reportedComments = in.createStringArrayList();
      this.commented = in.readByte() != 0;
   }

   public static class Builder {
      private List<String> upVotedComments;
      private List<String> downVotedComments;
      private List<String> reportedComments;
      private boolean commented;

      public Builder() {
      }

      public CommentStreamInteractionModelInternal build() {
         return new CommentStreamInteractionModelInternal(this);
      }

      public Builder downVotedComments(List<String> downVotedComments) {
         this.downVotedComments = downVotedComments;
         return this;
      }

      public Builder isCommented(boolean commented) {
         this.commented = commented;
         return this;
      }

      public Builder reportedComments(List<String> reportedComments) {
         this.reportedComments = reportedComments;
         return this;
      }

      public Builder upVotedComments(List<String> upVotedComments) {
         this.upVotedComments = upVotedComments;
         return this;
      }

      /**
       * Seeds the Builder from an existing model. The three lists are shared by reference, so
       * changing one through either side changes it in both.
       */
      public Builder(CommentStreamInteractionModelInternal model) {
         this.upVotedComments = model.getUpVotedComments();
         this.downVotedComments = model.getDownVotedComments();
         this.reportedComments = model.getReportedComments();
         this.commented = model.isCommented();
      }
   }
}
