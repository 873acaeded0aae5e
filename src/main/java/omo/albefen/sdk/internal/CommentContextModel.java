package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * CommentContextModel holds a list of comments together with their parent comment and counters.
 */
@Deprecated
public class CommentContextModel implements Parcelable{
	/**
	 * Counts are stored as given, and nothing here checks them against the size of commentModels.
	 */
	private int    commentCount;
	private int    rootCommentCount;
	private boolean commented;
	private CommentModel parentComment;
	private List<CommentModel>  commentModels;

	/**
	 * @return parentComment
	 */
	public CommentModel getParentComment() {
		return parentComment;
	}

	/**
	 * @return Number of root comments
	 */
	public int getRootCommentCount() {
		return rootCommentCount;
	}

	/**
	 * @return the comments of this context
	 */
	public List<CommentModel> getCommentModels() {
		return commentModels;
	}

	/**
	 * @return Number of comments.
	 */
	public int getCommentCount() {
		return commentCount;
	}

	/**
	 * @return The commented flag.
	 */
	public boolean isCommented() {
		return commented;
	}


	/**
	 * Converts the message to a Builder that can be further modified and then built for the
	 * desired CommentContextModel
	 *
	 * @return A populated Builder
	 */
	public CommentContextModel.Builder toBuilder() {
		// The builder receives the same list instance, not a copy, so changes to it show in this
		// model and in anything built from the builder.
		return new CommentContextModel.Builder()
				.commentModels( getCommentModels() )
				.parentComment(getParentComment())
				.commentCount(getCommentCount())
				.rootCommentCount(getRootCommentCount())
				.commented(isCommented());
	}


	/**
	 * Builder implementation for CommentContextModel
	 */
	public static class Builder {
		private int              commentCount;
		private int              rootCommentCount;
		private boolean commented;
		private CommentModel parentComment;
		/**
		 * Defaults to an empty list, so building without setting a list gives a non-null
		 * commentModels. Passing null stores null.
		 */
		private List<CommentModel> commentModels = new ArrayList<>();

		/**
		 * Builds the CommentContextModel from the fields set in the Builder.
		 *
		 * @return The built CommentContextModel.
		 */
		public CommentContextModel build() {
			return new CommentContextModel(this);
		}

		/**
		 * Sets the commentCount of the CommentContextModel.Builder.
		 *
		 * @param commentCount New value for commentCount
		 * @return This Builder instance.
		 */
		public CommentContextModel.Builder commentCount(int commentCount) {
			this.commentCount = commentCount;
			return this;
		}

		/**
		 * Sets the commentModels list of the CommentContextModel.
		 *
		 * @param commentModels a list comments
		 * @return this builder
		 */
		public CommentContextModel.Builder commentModels(List<CommentModel> commentModels) {
			this.commentModels = commentModels;
			return this;
		}

		/**
		 * Sets the commented flag of the CommentContextModel.
		 *
		 * @param commented New value for the commented flag
		 * @return This Builder instance.
		 */
		public CommentContextModel.Builder commented(boolean commented) {
			this.commented = commented;
			return this;
		}

		/**
		 * sets the parentComment for the CommentModel.
		 *
		 * @param parentComment a parent comment
		 * @return this builder
		 */
		public CommentContextModel.Builder parentComment(CommentModel parentComment) {
			this.parentComment = parentComment;
			return this;
		}

		/**
		 * Sets the rootCommentCount of the CommentContextModel.Builder.
		 *
		 * @param rootCommentCount New value for rootCommentCount
		 * @return This Builder instance.
		 */
		public CommentContextModel.Builder rootCommentCount(int rootCommentCount) {
			this.rootCommentCount = rootCommentCount;
			return this;
		}
	}

	public static final Creator<CommentContextModel> CREATOR = new CommentContextModelCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		// Fields are written in this order, and the Parcel constructor must read them in the same
		// order. Changing one side means changing both.
		dest.writeTypedList(commentModels);
		dest.writeParcelable(parentComment, flags);
		dest.writeInt(this.commentCount);
		dest.writeInt(this.rootCommentCount);
		// Stored as one byte: 1 for true, 0 for false.
		dest.writeByte(this.commented ? (byte) 1 : (byte) 0);
	}

	private CommentContextModel( CommentContextModel.Builder builder ) {
		this.commentModels = builder.commentModels;
		this.parentComment = builder.parentComment;
		this.commentCount = builder.commentCount;
		this.rootCommentCount = builder.rootCommentCount;
		this.commented = builder.commented;
	}


	protected CommentContextModel( Parcel in ) {
		// A null list written by writeTypedList comes back as null here, not as an empty list.
		this.commentModels = in.createTypedArrayList(CommentModel.CREATOR);
		this.parentComment = in.readParcelable(CommentModel.class.getClassLoader());
		this.commentCount = in.readInt();
		this.rootCommentCount = in.readInt();
		// Any nonzero byte reads as true.
		this.commented = in.readByte() != 0;
	}
}
