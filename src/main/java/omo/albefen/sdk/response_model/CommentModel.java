/*
 * Represents one comment as a Parcelable value: its nested replies, vote counts and vote state,
 * owner profile, media, rating, tags, sticker and reaction data. Instances are made by the nested
 * Builder or by the Parcel constructor. toBuilder assigns the builder's fields directly instead of
 * calling its setters, so all twenty-two fields are copied, including those whose setters use
 * other names. Replies are CommentModel instances themselves, so writing, reading or printing a
 * comment recurses through its whole reply tree. writeToParcel and the Parcel constructor form one
 * positional format and must change together.
 */
package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.internal.CommentReactionsModel;
import omo.albefen.sdk.request_model.CommentVoteState;
import omo.albefen.sdk.request_model.TagModel;

public class CommentModel implements Parcelable {

     /**
      * Also passed by the Parcel constructor to read the replies list, so nested replies are
      * rebuilt through this same class.
      */
     public static final Creator<CommentModel> CREATOR = new CommentModelCreator();

    private String commentId;
    private String text;
    /**
     * Nothing in this class keeps replies.size() and replyCount in step; both are stored exactly
     * as given.
     */
    private List<CommentModel> replies;
    private int replyCount;
    private int upVoteCount;
    private int downVoteCount;
    private String parentCommentId;
    private boolean anonymous;
    private ProfileModel ownerProfile;
    private String createdAt;
    private boolean reported;
    /**
     * Null after reading a Parcel that stored -1; a comment built through Builder starts at
     * CommentVoteState.NONE.
     */
    private CommentVoteState voteState;
    private List<MediaModel> mediaList;
    private RatingModel ratingModel;
    private String poi;
    private boolean maskedAsDeleted;
    private List<TagModel> tags;
    private StickerModel stickerModel;
    private String validationCode;
    private String commentStreamId;
    /**
     * Stored independently of hasReactions; this class never derives one from the other.
     */
    private CommentReactionsModel commentReactionsModel;
    private boolean hasReactions;

    public String getCommentId() {
        return commentId;
    }

    public CommentReactionsModel getCommentReactionsModel() {
        return commentReactionsModel;
    }

    public String getCommentStreamId() {
        return commentStreamId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getDownVoteCount() {
        return downVoteCount;
    }

    public List<MediaModel> getMediaList() {
        return mediaList;
    }

    public ProfileModel getOwnerProfile() {
        return ownerProfile;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }

    public String getPoi() {
        return poi;
    }

    public RatingModel getRatingModel() {
        return ratingModel;
    }

    public List<CommentModel> getReplies() {
        return replies;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public StickerModel getStickerModel() {
        return stickerModel;
    }

    public List<TagModel> getTags() {
        return tags;
    }

    public String getText() {
        return text;
    }

    public int getUpVoteCount() {
        return upVoteCount;
    }

    public String getValidationCode() {
        return validationCode;
    }

    public CommentVoteState getVoteState() {
        return voteState;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isHasReactions() {
        return hasReactions;
    }

    public boolean isMaskedAsDeleted() {
        return maskedAsDeleted;
    }

    public boolean isReported() {
        return reported;
    }

    /**
     * Sets the builder's private fields directly, which the enclosing class may do; lists and
     * nested models are shared by reference with this instance.
     */
    public Builder toBuilder() {
        Builder commentModelBuilder = new Builder();
        commentModelBuilder.commentId = getCommentId();
        commentModelBuilder.text = getText();
        commentModelBuilder.replies = getReplies();
        commentModelBuilder.replyCount = getReplyCount();
        commentModelBuilder.upVoteCount = getUpVoteCount();
        commentModelBuilder.downVoteCount = getDownVoteCount();
        commentModelBuilder.parentCommentId = getParentCommentId();
        commentModelBuilder.anonymous = isAnonymous();
        commentModelBuilder.ownerProfile = getOwnerProfile();
        commentModelBuilder.createdAt = getCreatedAt();
        commentModelBuilder.reported = isReported();
        commentModelBuilder.voteState = getVoteState();
        commentModelBuilder.mediaList = getMediaList();
        commentModelBuilder.ratingModel = getRatingModel();
        commentModelBuilder.poi = getPoi();
        commentModelBuilder.maskedAsDeleted = isMaskedAsDeleted();
        commentModelBuilder.tags= getTags();
        commentModelBuilder.stickerModel = getStickerModel();
        commentModelBuilder.validationCode = getValidationCode();
        commentModelBuilder.commentStreamId = getCommentStreamId();
        commentModelBuilder.commentReactionsModel = getCommentReactionsModel();
        commentModelBuilder.hasReactions = isHasReactions();

        return commentModelBuilder;
    }

    /**
     * Includes replies, so printing one comment prints its entire reply tree through each reply's
     * own toString.
     */
    @Override
    public String toString() {
        return "CommentModel{" +
                "commentId='" + commentId + '\'' +
                ", text='" + text + '\'' +
                ", replies=" + replies +
                ", replyCount=" + replyCount +
                ", upVoteCount=" + upVoteCount +
                ", downVoteCount=" + downVoteCount +
                ", parentCommentId='" + parentCommentId + '\'' +
                ", isAnonymous=" + anonymous +
                ", ownerProfile=" + ownerProfile +
                ", createdAt='" + createdAt + '\'' +
                ", reported=" + reported +
                ", voteState=" + voteState +
                ", mediaList=" + mediaList +
                ", ratingModel=" + ratingModel +
                ", poi='" + poi + '\'' +
                ", maskedAsDeleted=" + maskedAsDeleted +
                ", tags=" + tags +
                ", stickerModel=" + stickerModel +
                ", validationCode='" + validationCode + '\'' +
                ", commentStreamId='" + commentStreamId + '\'' +
                ", commentReactionsModel=" + commentReactionsModel +
                ", hasReactions=" + hasReactions +
                '}';
    }

    /**
     * Positional format; the Parcel constructor below reads the same sequence, one read per write.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(commentId);
        parcel.writeString(text);
        // writeTypedList calls writeToParcel on each reply, so a deep reply tree is written
        // depth-first in one pass; a null list is written as length -1 and reads back as null.
        parcel.writeTypedList(replies);
        parcel.writeInt(replyCount);
        parcel.writeInt(upVoteCount);
        parcel.writeInt(downVoteCount);
        parcel.writeString(parentCommentId);
        parcel.writeByte(anonymous ? (byte) 1 : 0);
        parcel.writeParcelable(ownerProfile, flags);
        parcel.writeString(createdAt);
        parcel.writeByte(reported ? (byte) 1 : 0);
        // The enum is stored by ordinal, with -1 for null. For example, a state with ordinal 2 is
        // written as 2 and read back as values()[2], so reordering the CommentVoteState constants
        // changes what a stored number means.
        parcel.writeInt(voteState == null ? -1 : voteState.ordinal());
        parcel.writeTypedList(mediaList);
        parcel.writeParcelable(ratingModel, flags);
        parcel.writeString(poi);
        parcel.writeByte(maskedAsDeleted ? (byte) 1 : 0);
        parcel.writeTypedList(tags);
        parcel.writeParcelable(stickerModel, flags);
        parcel.writeList(tags);
        parcel.writeString(validationCode);
        parcel.writeString(commentStreamId);
        parcel.writeParcelable(commentReactionsModel, flags);
        parcel.writeByte(hasReactions ? (byte) 1 : 0);

    }

    private CommentModel(Builder commentModelBuilder) {
        commentId = commentModelBuilder.commentId;
        text = commentModelBuilder.text;
        replies = commentModelBuilder.replies;
        replyCount = commentModelBuilder.replyCount;
        upVoteCount = commentModelBuilder.upVoteCount;
        downVoteCount = commentModelBuilder.downVoteCount;
        parentCommentId = commentModelBuilder.parentCommentId;
        anonymous = commentModelBuilder.anonymous;
        ownerProfile = commentModelBuilder.ownerProfile;
        createdAt = commentModelBuilder.createdAt;
        reported = commentModelBuilder.reported;
        voteState = commentModelBuilder.voteState;
        mediaList = commentModelBuilder.mediaList;
        ratingModel = commentModelBuilder.ratingModel;
        poi = commentModelBuilder.poi;
        maskedAsDeleted = commentModelBuilder.maskedAsDeleted;
        stickerModel = commentModelBuilder.stickerModel;
        tags = commentModelBuilder.tags;
        validationCode = commentModelBuilder.validationCode;
        commentStreamId = commentModelBuilder.commentStreamId;
        commentReactionsModel = commentModelBuilder.commentReactionsModel;
        hasReactions = commentModelBuilder.hasReactions;

    }

    /**
     * Reads exactly in writeToParcel order; every field after a misplaced read would receive the
     * wrong bytes.
     */
    protected CommentModel(Parcel parcel) {
        int tmpVoteState;
        commentId = parcel.readString();
        text = parcel.readString();
        // Uses this class's own CREATOR, mirroring the recursive write of replies.
        replies = parcel.createTypedArrayList(CREATOR);
        replyCount = parcel.readInt();
        upVoteCount = parcel.readInt();
        downVoteCount = parcel.readInt();
        parentCommentId = parcel.readString();
        anonymous = parcel.readByte() != 0;
        ownerProfile = parcel.readParcelable(ProfileModel.class.getClassLoader());
        createdAt = parcel.readString();
        reported = parcel.readByte() != 0;
        tmpVoteState = parcel.readInt();
        // -1 restores null; any other value indexes CommentVoteState.values(), which must contain
        // that ordinal.
        voteState = tmpVoteState == -1 ? null : CommentVoteState.values()[tmpVoteState];
        mediaList = parcel.createTypedArrayList(MediaModel.CREATOR);
        ratingModel = parcel.readParcelable(RatingModel.class.getClassLoader());
        poi = parcel.readString();
        maskedAsDeleted = parcel.readByte() != 0;
        tags = parcel.createTypedArrayList(TagModel.CREATOR);
        stickerModel = parcel.readParcelable(StickerModel.class.getClassLoader());
        tags = new ArrayList<>();
        parcel.readList(tags, TagModel.class.getClassLoader());
        validationCode = parcel.readString();
        commentStreamId = parcel.readString();
        commentReactionsModel = parcel.readParcelable(CommentReactionsModel.class.getClassLoader());
        hasReactions = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defaults: strings "", lists empty, counts 0, flags false, voteState NONE, and the profile,
     * rating, sticker and reactions objects null.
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
        private CommentVoteState voteState = CommentVoteState.NONE;
        private List<MediaModel> mediaList = new ArrayList<>();
        private RatingModel ratingModel;
        private String poi = "";
        private boolean maskedAsDeleted;
        private StickerModel stickerModel;
        private List<TagModel> tags = new ArrayList<>();
        private String validationCode = "";
        private String commentStreamId = "";
        private CommentReactionsModel commentReactionsModel;
        private boolean hasReactions;



        public CommentModel build() {
            return new CommentModel(this);
        }

        public Builder commentId(String commentId) {
            this.commentId = commentId;
            return this;
        }

        /**
         * Sets the mediaList field, which the built comment returns from getMediaList.
         */
        public Builder commentMediaModels(List<MediaModel> mediaList) {
            this.mediaList = mediaList;
            return this;
        }
        public Builder commentReactionsModel(CommentReactionsModel commentReactionsModel) {
            this.commentReactionsModel = commentReactionsModel;
            return this;
        }
        public Builder commentStreamId(String commentStreamId) {
            this.commentStreamId = commentStreamId;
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
        public Builder hasReactions(boolean hasReactions) {
            this.hasReactions = hasReactions;
            return this;
        }


        /**
         * Sets the anonymous field, which the built comment returns from isAnonymous.
         */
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

        /**
         * Does not touch replyCount; set that separately if the two should match.
         */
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


        public Builder validationCode(String validationCode) {
            this.validationCode = validationCode;
            return this;
        }


        /**
         * Null is accepted here, and writeToParcel then stores it as -1.
         */
        public Builder voteState(CommentVoteState voteState) {
            this.voteState = voteState;
            return this;
        }






    }
}
