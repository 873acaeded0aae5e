package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries the poi and the stream, rating type and reaction type ids returned by
 * CommentContract.View.getGuiModel. Every field may be null.
 */
public class CommentGuiModel implements Parcelable {

	private String poi;
	private String commentStreamId;
	private String ratingTypeId;
	private String reactionTypeId;

	public String getCommentStreamId() {
		return commentStreamId;
	}

	public String getPoi() {
		return poi;
	}

	public String getRatingTypeId() {
		return ratingTypeId;
	}

	public String getReactionTypeId() {
		return reactionTypeId;
	}

	public void setCommentStreamId( String commentStreamId ) {
		this.commentStreamId = commentStreamId;
	}

	public void setPoi( String poi ) {
		this.poi = poi;
	}

	public void setRatingTypeId( String ratingTypeId ) {
		this.ratingTypeId = ratingTypeId;
	}

	public void setReactionTypeId( String reactionTypeId ) {
		this.reactionTypeId = reactionTypeId;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		// The four strings are written in this order. The Parcel constructor must read them in the
		// same order, because a parcel stores no field names.
		dest.writeString(this.poi);
		dest.writeString(this.commentStreamId);
		dest.writeString(this.ratingTypeId);
		dest.writeString(this.reactionTypeId);
	}

	/**
	 * Copies through the setters, so fields never set on the builder stay null.
	 */
	private CommentGuiModel( CommentGuiModel.Builder builder ) {
		setPoi(builder.poi);
		setCommentStreamId(builder.commentStreamId);
		setRatingTypeId(builder.ratingTypeId);
		setReactionTypeId(builder.reactionTypeId);
	}


	/**
	 * Reads poi, commentStreamId, ratingTypeId, reactionTypeId, matching writeToParcel.
	 */
	protected CommentGuiModel( Parcel in ) {
		this.poi = in.readString();
		this.commentStreamId = in.readString();
		this.ratingTypeId = in.readString();
		this.reactionTypeId = in.readString();
	}

	public static final Creator<CommentGuiModel> CREATOR = new CommentGuiModelCreator();


	/**
	 * Builder for CommentGuiModel
	 */
	public final static class Builder {
		private String poi;
		private String commentStreamId;
		private String ratingTypeId;
		private String reactionTypeId;

		/**
		 * Builds a new {@link CommentGuiModel} object.
		 *
		 * @return The new {@link CommentGuiModel} object.
		 */
		public CommentGuiModel build() {
			return new CommentGuiModel(this);
		}

		/**
		 * Sets
		 * <code>commentStreamId</code>.
		 *
		 * @param commentStreamId comment stream id
		 * @return This Builder instance.
		 */
		public CommentGuiModel.Builder commentStreamId( String commentStreamId ) {
			this.commentStreamId = commentStreamId;
			return this;
		}

		/**
		 * Sets
		 * <code>poi</code>
		 *
		 * @param poi set
		 * @return This Builder instance
		 */
		public CommentGuiModel.Builder poi( String poi ) {
			this.poi = poi;
			return this;
		}

		/**
		 * Sets
		 * <code>ratingTypeId</code>
		 *
		 * @param ratingTypeId ratingTypeId
		 * @return This Builder instance
		 */
		public CommentGuiModel.Builder ratingTypeId( String ratingTypeId ) {
			this.ratingTypeId = ratingTypeId;
			return this;
		}

		/**
		 * Sets
		 * <code>reactionTypeId</code>
		 *
		 * @param reactionTypeId reactionTypeId
		 * @return This Builder instance
		 */
		public CommentGuiModel.Builder reactionTypeId( String reactionTypeId ) {
			this.reactionTypeId = reactionTypeId;
			return this;
		}
	}
}
