package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes one media item attached to a comment: its ids, type, media type and URL model.
 */
@Deprecated
public class CommentMediaModel implements Parcelable {
	private String commentMediaId;
	private String type;
	private String commentStreamId;
	/**
	 * May be null; it is written to the parcel as -1 and read back as null.
	 */
	private CommentMediaModel.OMOMediaType commentMediaType;
	private OmoCommentMediaUrlModel omoCommentMediaUrlModel;
	private String key;

	/**
	 * Each constant has a wire value. UNRECOGNIZED has value -1 but ordinal 2, so value and
	 * ordinal differ.
	 */
	public enum OMOMediaType{
		UNDEFINED_MEDIA_TYPE(0),
		IMAGE(1),
		UNRECOGNIZED(-1),;

		private int value;
		OMOMediaType(int value){
			this.value = value;
		}
		public int getValue() {
			return value;
		}
		/**
		 * Maps by value. 0 and 1 give their constants, and any other number gives null, so callers
		 * must handle null.
		 */
		public static OMOMediaType forNumber(int orientation){
			switch (orientation){
				case 0:
					return UNDEFINED_MEDIA_TYPE;
				case 1:
					return IMAGE;
				default:
					return null;
			}
		}
	}


	/**
	 * @return The Media type
	 */
	public CommentMediaModel.OMOMediaType getOmoMediaType() {
		return commentMediaType;
	}

	/**
	 * @return The comment media id
	 */
	public String getCommentMediaId() {
		return commentMediaId;
	}

	/**
	 *
	 * comment media type
	 *
	 * @return comment media type
	 */
	public String getType() {
		return type;
	}

	/**
	 * return comment media stream id
	 *
	 * @return a comment media stream id
	 */
    public String getCommentStreamId() {
		return commentStreamId;
	}

	/**
	 * return url model
	 *
	 * @return url model
	 */
	public OmoCommentMediaUrlModel getOmoCommentMediaUrlModel() {
		return omoCommentMediaUrlModel;
	}

	/**
	 * @return key
	 */
    public String getKey() {
		return key;
	}

	/**
	 * Converts the message to a Builder that can be further modified and then built for the desired CommentMediaModel
	 *
	 * @return A populated Builder
	 */
	public CommentMediaModel.Builder toBuilder() {
		// The new builder shares this model's OmoCommentMediaUrlModel instance rather than a copy.
		return new CommentMediaModel.Builder()
		       .commentMediaId(getCommentMediaId())
			   .type(getType())
			   .commentStreamId(getCommentStreamId())
			   .commentMediaType(getOmoMediaType())
		       .omoCommentMediaUrlModel(getOmoCommentMediaUrlModel())
		       .key(getKey());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		// Fields are written in this order, and the Parcel constructor must read them back in the
		// same order.
		dest.writeString(this.commentMediaId);
		dest.writeString(this.type);
		dest.writeString(this.commentStreamId);
		// Writes the ordinal, not getValue(), with -1 standing for null, so the order of the
		// constants must stay fixed.
		dest.writeInt(this.commentMediaType == null ? -1 : this.commentMediaType.ordinal());
		dest.writeParcelable(this.omoCommentMediaUrlModel, flags);
		dest.writeString(this.key);
	}

	private CommentMediaModel( CommentMediaModel.Builder builder ) {
		this.commentMediaId = builder.commentMediaId;
		this.type = builder.type;
		this.commentStreamId = builder.commentStreamId;
		this.commentMediaType = builder.commentMediaType;
		this.omoCommentMediaUrlModel = builder.omoCommentMediaUrlModel;
		this.key = builder.key;
	}


	protected CommentMediaModel( Parcel in ) {
		this.commentMediaId = in.readString();
		this.type = in.readString();
		this.commentStreamId = in.readString();
		int tmpOmoMediaType = in.readInt();
		// Decodes the ordinal written by writeToParcel. -1 gives null, and 0 to 2 index the
		// constants.
		this.commentMediaType = tmpOmoMediaType == -1 ? null : CommentMediaModel.OMOMediaType.values()[tmpOmoMediaType];
		this.omoCommentMediaUrlModel = in.readParcelable(OmoCommentMediaUrlModel.class.getClassLoader());
		this.key = in.readString();
	}

	public static final Creator<CommentMediaModel> CREATOR = new CommentMediaModelCreator();

	/**
	 * Builder for {@link CommentMediaModel}
	 */
	public static class Builder {
		private String                      commentMediaId;
		private String                      type;
		private String                      commentStreamId;
		private CommentMediaModel.OMOMediaType commentMediaType;
		private OmoCommentMediaUrlModel          omoCommentMediaUrlModel;
		private           String                    key;

        /**
		 * Builds a new {@link CommentMediaModel} object.
		 *
		 * @return The new {@link CommentMediaModel} object.
		 */
		public CommentMediaModel build() {
			return new CommentMediaModel(this);
		}

		/**
		 * Sets the <code>commentMediaId</code> for the CommentMediaModel.
		 *
		 * @param commentMediaId New value for the comment media id
		 * @return This Builder instance.
		 */
		public CommentMediaModel.Builder commentMediaId(String commentMediaId) {
			this.commentMediaId = commentMediaId;
			return this;
		}

		/**
		 * Sets the <code>type</code> of comment media.
		 *
		 * @param type New value for type
		 * @return This Builder instance
		 */
		public CommentMediaModel.Builder type(String type) {
			this.type = type;
			return this;
		}

		/**
		 * Sets the <code>commentStreamId</code>.
		 *
		 * @param commentStreamId New value for comment stream id
		 * @return This Builder instance.
		 */
		public CommentMediaModel.Builder commentStreamId(String commentStreamId) {
			this.commentStreamId = commentStreamId;
			return this;
		}

		/**
		 * Sets the <code>commentMediaType</code>.
		 *
		 * @param commentMediaType comment media type
		 * @return This Builder instance.
		 */
		public CommentMediaModel.Builder commentMediaType(CommentMediaModel.OMOMediaType commentMediaType) {
			this.commentMediaType = commentMediaType;
			return this;
		}

		/**
		 * Sets the <code>omoCommentMediaUrlModel</code>.
		 *
		 * @param omoCommentMediaUrlModel New value for omoCommentMediaUrlModel
		 * @return This Builder instance.
		 */
		public CommentMediaModel.Builder omoCommentMediaUrlModel(OmoCommentMediaUrlModel omoCommentMediaUrlModel) {
			this.omoCommentMediaUrlModel = omoCommentMediaUrlModel;
			return this;
		}

		/**
		 * Sets the <code>key</code>.
		 *
		 * @param key New value for key
		 * @return This Builder instance.
		 */
		public CommentMediaModel.Builder key(String key) {
			this.key = key;
			return this;
		}

	}

}
