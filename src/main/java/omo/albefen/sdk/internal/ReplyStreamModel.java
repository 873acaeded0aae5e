/*
 * Parcelable holder for a reply thread: a parent comment, its replies, a reply count and a
 * commented flag. It is built through Builder or read back from a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order. toBuilder starts a new Builder from
 * the current values.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@Deprecated
/* Class: omo/albefen/sdk/internal/ReplyStreamModel */
public class ReplyStreamModel implements Parcelable {
    /**
     * Parcelable needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ReplyStreamModel> CREATOR = new ReplyStreamModelCreator();
    /**
     * Stored apart from replies and never derived from the list's size.
     */
    private int replyCount;
    private List<CommentModel> replies;
    private CommentModel parentComment;
    private boolean commented;

    /* Class: omo/albefen/sdk/internal/ReplyStreamModel$Builder */
    public static class Builder {
        private int replyCount;
        /**
         * Starts as an empty list, and replyModels replaces it with the given list, null included.
         */
        private List<CommentModel> replies = new ArrayList<>();
        private CommentModel parentComment;
        private boolean commented;

        public Builder replyCount(int replyCount) {
            this.replyCount = replyCount;
            return this;
        }

        public Builder replyModels(List<CommentModel> list) {
            this.replies = list;
            return this;
        }

        public Builder parentComment(CommentModel commentModel) {
            this.parentComment = commentModel;
            return this;
        }

        public Builder commented(boolean commented) {
            this.commented = commented;
            return this;
        }

        public ReplyStreamModel build() {
            return new ReplyStreamModel(this);
        }
    }

    /**
     * Reads in the exact order writeToParcel writes: count, reply list, parent comment, then the
     * flag byte.
     */
    protected ReplyStreamModel(Parcel parcel) {
        this.replyCount = parcel.readInt();
        this.replies = parcel.createTypedArrayList(CommentModel.CREATOR);
        this.parentComment = parcel.readParcelable(CommentModel.class.getClassLoader());
        this.commented = parcel.readByte() != 0;
    }

    public int getReplyCount() {
        return this.replyCount;
    }

    public List<CommentModel> getReplies() {
        return this.replies;
    }

    public CommentModel getParentComment() {
        return this.parentComment;
    }

    public boolean isCommented() {
        return this.commented;
    }

    public Builder toBuilder() {
        // The new Builder holds the same replies list object, so a change to that list shows
        // through both the original model and the one it builds.
        return new Builder().replyCount(getReplyCount()).replyModels(getReplies()).parentComment(getParentComment()).commented(isCommented());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.replyCount);
        parcel.writeTypedList(this.replies);
        parcel.writeParcelable(this.parentComment, flags);
        // The flag goes out as 1 or 0 and is read back as true for any nonzero byte.
        parcel.writeByte(this.commented ? (byte) 1 : (byte) 0);
    }

    private ReplyStreamModel(Builder builder) {
        this.replyCount = builder.replyCount;
        this.replies = builder.replies;
        this.parentComment = builder.parentComment;
        this.commented = builder.commented;
    }
}
