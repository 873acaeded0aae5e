/*
 * Comment record with no setters that is assembled through the nested Builder and passed between
 * Android components as a Parcelable. The Builder gives most fields non-null defaults (empty
 * strings, empty lists, vote state NONE), while the owner profile, rating and sticker start as
 * null. toBuilder copies every field back into a fresh Builder, so a caller can change a few
 * values and build a new instance. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order. Replies are themselves CommentModel instances, so a whole reply tree
 * is written into one parcel.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.request_model.CommentVoteState;
import omo.albefen.sdk.request_model.TagModel;
import omo.albefen.sdk.response_model.StickerModel;

@Deprecated
public class CommentModel implements Parcelable {

    private String commentId;
    private String text;
    /**
     * Nothing ties the size of this list to replyCount; the two are set separately through the
     * Builder. The Parcel constructor always produces a non-null list here.
     */
    private List<CommentModel> replies;
    private int replyCount;
    private int upVoteCount;
    private int downVoteCount;
    /**
     * Defaults to an empty string in the Builder rather than null, unless a caller passes null to
     * the setter.
     */
    private String parentCommentId;
    private boolean anonymous;
    private ProfileModel ownerProfile;
    private String createdAt;
    private boolean reported;
    /**
     * Parcelled as its ordinal, with -1 standing for null.
     */
    private CommentVoteState voteState;
    private List<CommentMediaModel> mediaList;
    private RatingModel ratingModel;
    private String poi;
    private boolean maskedAsDeleted;
    private StickerModel stickerModel;
    private List<TagModel> tags;

    /**
     * Android uses this to unparcel; CommentStreamModel also passes it to createTypedArrayList to
     * rebuild its list of comments.
     */
    public static final Creator<CommentModel> CREATOR = new CommentModelCreator();

    /**
     * Takes the Builder's references as they are, so lists handed to the Builder are shared with
     * the built model rather than copied.
     */
    private CommentModel(Builder builder) {
        commentId = builder.commentId;
        text = builder.text;
        replies = builder.replies;
        replyCount = builder.replyCount;
        upVoteCount = builder.upVoteCount;
        downVoteCount = builder.downVoteCount;
        parentCommentId = builder.parentCommentId;
        anonymous = builder.anonymous;
        ownerProfile = builder.ownerProfile;
        createdAt = builder.createdAt;
        reported = builder.reported;
        voteState = builder.voteState;
        mediaList = builder.commentMediaModels;
        ratingModel = builder.ratingModel;
        poi = builder.poi;
        maskedAsDeleted = builder.maskedAsDeleted;
        stickerModel = builder.stickerModel;
        tags = builder.tags;
    }

    /**
     * Returns the id this comment
     * <p>
     */
    public String getCommentId() {
        return commentId;
    }

    /**
     * Returns the time when this comment was created
     * <p>
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public int getDownVoteCount() {
        return downVoteCount;
    }

    public List<CommentMediaModel> getMediaList() {
        return mediaList;
    }

    /**
     * Returns the profile model of the owner of this comment
     * <p>
     */
    public ProfileModel getOwnerProfile() {
        return ownerProfile;
    }

    /**
     * Returns the id of the comment to which this comment is a reply
     * <p>
     */
    public String getParentCommentId() {
        return parentCommentId;
    }

    /**
     * Returns the point of interest represented by this comment
     * <p>
     */
    public String getPoi() {
        return poi;
    }

    /**
     * Returns an object that represents the rating of this comment.
     * <p>
     */
    public RatingModel getRatingModel() {
        return ratingModel;
    }

    /**
     * Returns all replies to this comment
     * <p>
     */
    public List<CommentModel> getReplies() {
        return replies;
    }

    /**
     * Returns the number of replies to this comment. Use getReplies() to get these replies.
     * <p>
     */
    public int getReplyCount() {
        return replyCount;
    }

    /**
     * Returns the sticker that is associated with this comment.
     * <p>
     */
    public StickerModel getStickerModel() {
        return stickerModel;
    }

    /**
     * Returns tagged profiles this comment
     * <p>
     */
    public List<TagModel> getTags() {
        return tags;
    }

    /**
     * Return the text of this comment
     * <p>
     */
    public String getText() {
        return text;
    }

    public int getUpVoteCount() {
        return upVoteCount;
    }

    public CommentVoteState getVoteState() {
        return voteState;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /**
     * Returns whether the comment that is represented by this model has been masked as deleted.
     * <p>
     */
    public boolean isMaskedAsDeleted() {
        return maskedAsDeleted;
    }

    public boolean isReported() {
        return reported;
    }

    /**
     * Carries over all eighteen fields, with list and model references shared rather than copied.
     * A list mutated after this call changes both in this model and in anything built from the
     * returned Builder.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.commentId = getCommentId();
        builder.text = getText();
        builder.replies = getReplies();
        builder.replyCount = getReplyCount();
        builder.upVoteCount = getUpVoteCount();
        builder.downVoteCount = getDownVoteCount();
        builder.parentCommentId = getParentCommentId();
        builder.anonymous = isAnonymous();
        builder.ownerProfile = getOwnerProfile();
        builder.createdAt = getCreatedAt();
        builder.reported = isReported();
        builder.voteState = getVoteState();
        builder.commentMediaModels = getMediaList();
        builder.ratingModel = getRatingModel();
        builder.poi = getPoi();
        builder.maskedAsDeleted = isMaskedAsDeleted();
        builder.tags = getTags();
        builder.stickerModel = getStickerModel();
        return builder;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The sequence of writes below is the parcel format. The Parcel constructor reads back the
     * same sequence, so adding or moving a field means changing both places together; otherwise
     * every later read lands on the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commentId);
        dest.writeString(this.text);
        // writeList tags each reply with its type so the reader can rebuild it with a class
        // loader. Each reply then writes its own replies in turn, recursing down the tree.
        dest.writeList(this.replies);
        dest.writeInt(this.replyCount);
        dest.writeInt(this.upVoteCount);
        dest.writeInt(this.downVoteCount);
        dest.writeString(this.parentCommentId);
        // Booleans go out as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.anonymous ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.ownerProfile, flags);
        dest.writeString(this.createdAt);
        dest.writeByte(this.reported ? (byte) 1 : (byte) 0);
        // Example: a state whose ordinal is 2 is written as 2, and null is written as -1. The
        // reader indexes CommentVoteState.values() with this number, so both ends must share the
        // same enum declaration order.
        dest.writeInt(this.voteState == null ? -1 : this.voteState.ordinal());
        // Typed list: items are written without class names and rebuilt with
        // CommentMediaModel.CREATOR. Replies and tags differ, going through writeList instead.
        dest.writeTypedList(this.mediaList);
        dest.writeParcelable(this.ratingModel, flags);
        dest.writeString(this.poi);
        dest.writeByte(this.maskedAsDeleted ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.stickerModel, flags);
        dest.writeList(this.tags);
    }

    /**
     * Reads strictly in the order writeToParcel wrote. Each read consumes the next value, so
     * skipping or reordering one shifts all that follow.
     */
    protected CommentModel(Parcel in) {
        this.commentId = in.readString();
        this.text = in.readString();
        // readList appends into an existing list, which is why an empty ArrayList is created
        // before each of the two readList calls.
        this.replies = new ArrayList<>();
        in.readList(this.replies, CommentModel.class.getClassLoader());
        this.replyCount = in.readInt();
        this.upVoteCount = in.readInt();
        this.downVoteCount = in.readInt();
        this.parentCommentId = in.readString();
        this.anonymous = in.readByte() != 0;
        this.ownerProfile = in.readParcelable(ProfileModel.class.getClassLoader());
        this.createdAt = in.readString();
        this.reported = in.readByte() != 0;
        int tmpVoteState = in.readInt();
        // -1 becomes null; any other number is used as an index into values(), so a value outside
        // the enum's range throws ArrayIndexOutOfBoundsException.
        this.voteState = tmpVoteState == -1 ? null : CommentVoteState.values()[tmpVoteState];
        // Returns a new list built by CommentMediaModel.CREATOR for each item.
        this.mediaList = in.createTypedArrayList(CommentMediaModel.CREATOR);
        this.ratingModel = in.readParcelable(RatingModel.class.getClassLoader());
        this.poi = in.readString();
        this.maskedAsDeleted = in.readByte() != 0;
        this.stickerModel = in.readParcelable(StickerModel.class.getClassLoader());
        this.tags = new ArrayList<>();
        in.readList(this.tags, TagModel.class.getClassLoader());
    }

    /**
     * Starting values keep most fields non-null. Every setter stores what it is given without
     * checks, however, so passing null overrides a default.
     */
    public static class Builder {
        private String commentId = "";
        private String text = "";
        private List<CommentModel> replies = new ArrayList<>();
        private int replyCount;
        private int upVoteCount;
        private int downVoteCount;
        private String parentCommentId = "";
        private boolean anonymous;
        private ProfileModel ownerProfile;
        private String createdAt = "";
        private boolean reported;
        /**
         * A fresh Builder has vote state NONE rather than null, so it is parcelled as that ordinal
         * and not as -1.
         */
        private CommentVoteState voteState = CommentVoteState.NONE;
        private List<CommentMediaModel> commentMediaModels = new ArrayList<>();
        private RatingModel ratingModel;
        private String poi = "";
        private boolean maskedAsDeleted;
        private StickerModel stickerModel;
        private List<TagModel> tags = new ArrayList<>();

        public Builder() {
        }

        public CommentModel build() {
            // Each call makes a new model over this Builder's current references, so two models
            // built from one Builder share the same lists.
            return new CommentModel(this);
        }

        public Builder commentId(String commentId) {
            this.commentId = commentId;
            return this;
        }

        public Builder commentMediaModels(List<CommentMediaModel> commentMediaModels) {
            this.commentMediaModels = commentMediaModels;
            return this;
        }

        public Builder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder downVoteCount(int downVoteCount) {
            this.downVoteCount = downVoteCount;
            return this;
        }

        public Builder isAnonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public Builder maskedAsDeleted(boolean maskedAsDeleted) {
            this.maskedAsDeleted = maskedAsDeleted;
            return this;
        }

        public Builder ownerProfile(ProfileModel ownerProfile) {
            this.ownerProfile = ownerProfile;
            return this;
        }

        public Builder parentCommentId(String parentCommentId) {
            this.parentCommentId = parentCommentId;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder ratingModel(RatingModel ratingModel) {
            this.ratingModel = ratingModel;
            return this;
        }

        public Builder replies(List<CommentModel> replies) {
            this.replies = replies;
            return this;
        }

        public Builder replyCount(int replyCount) {
            this.replyCount = replyCount;
            return this;
        }

        public Builder reported(boolean reported) {
            this.reported = reported;
            return this;
        }

        public Builder stickerModel(StickerModel stickerModel) {
            this.stickerModel = stickerModel;
            return this;
        }

        public Builder tags(List<TagModel> tags) {
            this.tags = tags;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder upVoteCount(int upVoteCount) {
            this.upVoteCount = upVoteCount;
            return this;
        }

        public Builder voteState(CommentVoteState voteState) {
            this.voteState = voteState;
            return this;
        }
    }
}
