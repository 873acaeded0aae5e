package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CommentCountModel holds a count for a key
 */
public class CommentCountModel implements Parcelable {
	/**
	 * May be null, since writeString and readString carry null through the parcel.
	 */
	private String key;

	private int value;

	/**
	 * @return The key
	 */
	public String getKey() {
		return key;
	}


	/**
	 * @return The count for the key
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Setter for the key
	 *
	 * @param key The key
	 */
	public void setKey( String key ) {
		this.key = key;
	}

	/**
	 * Setter for the count
	 *
	 * @param value The count for the key
	 */
	public void setValue( int value ) {
		this.value = value;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		// Key is written before value, and the Parcel constructor reads them in this order.
		dest.writeString(this.key);
		dest.writeInt(this.value);
	}

	private CommentCountModel( Builder builder ) {
		setKey(builder.key);
		setValue(builder.value);
	}


	/**
	 * Reads key, then value, matching writeToParcel.
	 */
	protected CommentCountModel( Parcel in ) {
		this.key = in.readString();
		this.value = in.readInt();
	}

	public static final Creator<CommentCountModel> CREATOR = new CommentCountModelCreator();

	/**
	 * Builder for CommentCountModel
	 */
	public final static class Builder{
		private String key;

		/**
		 * Stays 0 if value() is never called, just as key stays null.
		 */
		private int value;

		/**
		 * Builds a new {@link CommentCountModel} object.
		 *
		 * @return The new {@link CommentCountModel} object.
		 */
		public CommentCountModel build() {
			return new CommentCountModel(this);
		}

		/**
		 * Sets
		 * <code>key</code>.
		 *
		 * @param key The key.
		 * @return This Builder instance.
		 */
		public CommentCountModel.Builder key( String key) {
			this.key = key;
			return this;
		}

		/**
		 * Sets
		 * <code>value</code>
		 *
		 * @param value The count for the key
		 * @return This Builder instance
		 */
		public CommentCountModel.Builder value( int value) {
			this.value = value;
			return this;
		}

	}
}
