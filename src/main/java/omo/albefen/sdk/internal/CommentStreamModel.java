/*
 * Holds a stream of comments: a total count that includes replies, a count of root comments, the
 * list of CommentModel entries and a commented flag. Instances are created through the nested
 * Builder or unparcelled, and toBuilder feeds an instance back into a Builder for adjustment. Both
 * counts are plain values set apart from the list, so neither has to match the list size.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CommentStreamModel implements Parcelable{

    public static final Parcelable.Creator<CommentStreamModel> CREATOR = new CommentStreamModelCreator();

    private int commentCount;
    private int rootCommentCount;
    private List<CommentModel> commentModels;
    private boolean commented;

    /**
     * Returns the total count of all comments including all replies
     * <p>
     */
    public int getCommentCount() {
        return commentCount;
    }

    public List<CommentModel> getCommentModels() {
        return commentModels;
    }

    /**
     * Returns the number of root comments. Replies are not counted here.
     * <p>
     */
    public int getRootCommentCount() {
        return rootCommentCount;
    }

    public boolean isCommented() {
        return commented;
    }

    /**
     * Shares the same list object with the returned Builder rather than copying it.
     */
    public Builder toBuilder() {
        return new Builder()
                .commentCount(getCommentCount())
                .rootCommentCount(getRootCommentCount())
                .commentModels(getCommentModels())
                .commented(isCommented());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.commentCount);
        dest.writeInt(this.rootCommentCount);
        // Each comment is written by its own writeToParcel, replies included, and read back
        // through CommentModel.CREATOR. The field order here matches the Parcel constructor.
        dest.writeTypedList(this.commentModels);
        dest.writeByte(this.commented ? (byte) 1 : (byte) 0);
    }

    /**
     * Keeps the Builder's list reference as is.
     */
    private CommentStreamModel(Builder builder) {
        commentCount = builder.commentCount;
        rootCommentCount = builder.rootCommentCount;
        commentModels = builder.commentModels;
        commented = builder.commented;
    }

    protected CommentStreamModel(Parcel in) {
        this.commentCount = in.readInt();
        this.rootCommentCount = in.readInt();
        this.commentModels = in.createTypedArrayList(CommentModel.CREATOR);
        // Read last, matching the byte written after the list.
        this.commented = in.readByte() != 0;
    }

    public static class Builder {
        private int commentCount;
        private int rootCommentCount;
        /**
         * A new Builder starts with an empty list, so a model built without setting it has no
         * comments rather than a null list.
         */
        private List<CommentModel> commentModels = new ArrayList<>();
        private boolean commented;

        public Builder() {
        }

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

        public Builder commented(boolean commented) {
            this.commented = commented;
            return this;
        }

        public Builder rootCommentCount(int rootCommentCount) {
            this.rootCommentCount = rootCommentCount;
            return this;
        }
    }
}
