package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The replies under one parent comment, with a reply count and the commented flag. replyCount is
 * stored separately; nothing here ties it to the size of replies.
 */
public class ReplyStreamModel implements Parcelable {
    private int replyCount;
    private List<CommentModel> replies;
    private CommentModel parentComment;
    private boolean commented;

    public CommentModel getParentComment() {
        return parentComment;
    }

    public List<CommentModel> getReplies() {
        return replies;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public boolean isCommented() {
        return commented;
    }

    /**
     * The Builder's setter for replies is named replyModels. The copy shares the replies list with
     * this instance.
     */
    public Builder toBuilder() {
        return new Builder().replyCount(getReplyCount()).replyModels(getReplies()).parentComment(getParentComment()).commented(
                isCommented());
    }

    private ReplyStreamModel(Builder builder) {
        replyCount = builder.replyCount;
        replies = builder.replies;
        parentComment = builder.parentComment;
        commented = builder.commented;
    }

    public static final Creator<ReplyStreamModel> CREATOR = new ReplyStreamModelCreator();

    /**
     * Reads in the order writeToParcel writes: count, replies, parent, then the flag.
     */
    protected ReplyStreamModel(Parcel in) {
        replyCount = in.readInt();
        replies = in.createTypedArrayList(CommentModel.CREATOR);
        // parentComment defaults to null in the builder; a null written by writeParcelable reads
        // back as null.
        parentComment = in.readParcelable(CommentModel.class.getClassLoader());
        // Booleans travel as one byte, 1 for true and 0 for false.
        commented = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(replyCount);
        dest.writeTypedList(replies);
        dest.writeParcelable(parentComment, flags);
        dest.writeByte((byte) (commented ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@code ReplyStreamModel} builder static inner class.
     */
    public static class Builder {
        private int replyCount;
        /**
         * replies starts empty. parentComment has no default and stays null unless set.
         */
        private List<CommentModel> replies = new ArrayList<>();
        private CommentModel parentComment;
        private boolean commented;

        /**
         * Returns a {@code ReplyStreamModel} built from the parameters previously set.
         *
         * @return a {@code ReplyStreamModel} built with parameters of this {@code ReplyStreamModel.Builder}
         */
        public ReplyStreamModel build() {
            return new ReplyStreamModel(this);
        }

        /**
         * Sets the {@code commented} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param commented
         *            the {@code commented} to set
         * @return a reference to this Builder
         */
        public Builder commented(boolean commented) {
            this.commented = commented;
            return this;
        }

        /**
         * Sets the {@code parentComment} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param parentComment
         *            the {@code parentComment} to set
         * @return a reference to this Builder
         */
        public Builder parentComment(CommentModel parentComment) {
            this.parentComment = parentComment;
            return this;
        }

        /**
         * Sets the {@code replyCount} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param replyCount
         *            the {@code replyCount} to set
         * @return a reference to this Builder
         */
        public Builder replyCount(int replyCount) {
            this.replyCount = replyCount;
            return this;
        }

        /**
         * Sets the {@code replyModels} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param replies
         *            the {@code replyModels} to set
         * @return a reference to this Builder
         */
        public Builder replyModels(List<CommentModel> replies) {
            // The value lands in the replies field, which getReplies returns.
            this.replies = replies;
            return this;
        }
    }
}
