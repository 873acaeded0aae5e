/*
 * Describes one news category entry that can be built in three ways: from a database row through a
 * Cursor, from a side menu item plus a position, or from a Parcel. It can also be filled by Gson
 * through the @SerializedName keys. writeToParcel and CREATOR write the object to a Parcel and
 * rebuild it, and both must handle the fields in the same order. The sql_Id row key comes from the
 * cursor or the parcel and can later be replaced with swapSqlId.
 */
package com.zalnodex.network.model.motherlode.sidemenu;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zalnodex.db.category.NewsCategoryDBContract;

public class NewsCategory implements Parcelable {

	/**
	 * The JSON key "id" maps here, while the database column is "enhance_id" and the getter is
	 * getEnhanceId.
	 */
	@SerializedName("id")
	private String enhanceItemId;
	
	@SerializedName("api")
	private String api;

	@SerializedName("action")
	private String action;

	/**
	 * Sort position of the category, stored in the "category_order" column and taken from the
	 * caller's index in the side menu constructor.
	 */
	@SerializedName("order")
	private int order;

	@SerializedName("isCompulsory")
	private boolean isCompulsory;

	@SerializedName("isFixedPosition")
	private boolean isFixedPosition;

	@SerializedName("isVisible")
	private boolean isVisible;

	@SerializedName("name")
	private String name;

	@SerializedName("layout")
	private String layout;

	/**
	 * The ten pixel strings are copied as they are on every construction and parcel path; this
	 * class only stores them and passes them on.
	 */
	@SerializedName("pixelChannel")
	private String pixelChannel;

	@SerializedName("pixelSection")
	private String pixelSection;

	@SerializedName("pixelSubSection")
	private String pixelSubSection;

	@SerializedName("pixelSubSubSection")
	private String pixelSubSubSection;

	@SerializedName("pixelArchiveSubSection")
	private String pixelArchiveSubSection;

	@SerializedName("pixelNews")
	private String pixelNews;

	@SerializedName("pixelContent")
	private String pixelContent;

	@SerializedName("pixelCat")
	private String pixelCat;

	@SerializedName("pixelCategory")
	private String pixelCategory;

	@SerializedName("pixelNewsType")
	private String pixelNewsType;

	@SerializedName("menuId")
	private String menuId;

	/**
	 * Database row key, with no JSON annotation. It is read from the "_id" column or from the
	 * parcel, left at 0 by the side menu constructor, and can be replaced through swapSqlId.
	 */
	private long sql_Id;

	/**
	 * Reads the row at the cursor's current position, looking up each column by name through
	 * NewsCategoryDBContract. A column renamed in the table must be renamed here as well. Three
	 * column names differ from their fields: "enhance_id", "category_order" and "_id".
	 */
	public NewsCategory(Cursor cursor) {
		this.enhanceItemId = NewsCategoryDBContract.getColumnString(cursor, "enhance_id");
		this.api = NewsCategoryDBContract.getColumnString(cursor, "api");
		this.action = NewsCategoryDBContract.getColumnString(cursor, "action");
		this.order = NewsCategoryDBContract.getColumnInt(cursor, "category_order");
		this.isCompulsory = NewsCategoryDBContract.getColumnBoolean(cursor, "isCompulsory");
		this.isFixedPosition = NewsCategoryDBContract.getColumnBoolean(cursor, "isFixedPosition");
		this.isVisible = NewsCategoryDBContract.getColumnBoolean(cursor, "isVisible");
		this.name = NewsCategoryDBContract.getColumnString(cursor, "name");
		this.layout = NewsCategoryDBContract.getColumnString(cursor, "layout");
		this.pixelChannel = NewsCategoryDBContract.getColumnString(cursor, "pixelChannel");
		this.pixelSection = NewsCategoryDBContract.getColumnString(cursor, "pixelSection");
		this.pixelSubSection = NewsCategoryDBContract.getColumnString(cursor, "pixelSubSection");
		this.pixelSubSubSection = NewsCategoryDBContract.getColumnString(cursor, "pixelSubSubSection");
		this.pixelArchiveSubSection = NewsCategoryDBContract.getColumnString(cursor, "pixelArchiveSubSection");
		this.pixelNews = NewsCategoryDBContract.getColumnString(cursor, "pixelNews");
		this.pixelContent = NewsCategoryDBContract.getColumnString(cursor, "pixelContent");
		this.pixelCat = NewsCategoryDBContract.getColumnString(cursor, "pixelCat");
		this.pixelCategory = NewsCategoryDBContract.getColumnString(cursor, "pixelCategory");
		this.pixelNewsType = NewsCategoryDBContract.getColumnString(cursor, "pixelNewsType");
		this.menuId = NewsCategoryDBContract.getColumnString(cursor, "menuId");
		this.sql_Id = NewsCategoryDBContract.getColumnLong(cursor, "_id");
	}
	
	public String getAction() {
		return action;
	}

	public String getApi() {
		return api;
	}

	public String getEnhanceId() {
		return enhanceItemId;
	}

	public String getLayout() {
		return layout;
	}

	public String getMenuId() {
		return menuId;
	}

	public String getName() {
		return name;
	}

	public int getOrder() {
		return order;
	}

	public String getPixelArchiveSubSection() {
		return pixelArchiveSubSection;
	}

	public String getPixelCat() {
		return pixelCat;
	}

	public String getPixelCategory() {
		return pixelCategory;
	}

	public String getPixelChannel() {
		return pixelChannel;
	}

	public String getPixelContent() {
		return pixelContent;
	}

	public String getPixelNews() {
		return pixelNews;
	}

	public String getPixelNewsType() {
		return pixelNewsType;
	}

	public String getPixelSection() {
		return pixelSection;
	}

	public String getPixelSubSection() {
		return pixelSubSection;
	}

	public String getPixelSubSubSection() {
		return pixelSubSubSection;
	}

	public long getSqlId() {
		return sql_Id;
	}

	public boolean isCompulsory() {
		return isCompulsory;
	}

	public boolean isFixedPosition() {
		return isFixedPosition;
	}

	public boolean isVisible() {
		return isVisible;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setApi(String api) {
		this.api = api;
	}

	public void setCompulsory(boolean isCompulsory) {
		this.isCompulsory = isCompulsory;
	}

	public void setFixedPosition(boolean isFixedPosition) {
		this.isFixedPosition = isFixedPosition;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setPixelArchiveSubSection(String pixelArchiveSubSection) {
		this.pixelArchiveSubSection = pixelArchiveSubSection;
	}

	public void setPixelCat(String pixelCat) {
		this.pixelCat = pixelCat;
	}

	public void setPixelCategory(String pixelCategory) {
		this.pixelCategory = pixelCategory;
	}

	public void setPixelChannel(String pixelChannel) {
		this.pixelChannel = pixelChannel;
	}

	public void setPixelContent(String pixelContent) {
		this.pixelContent = pixelContent;
	}

	public void setPixelNews(String pixelNews) {
		this.pixelNews = pixelNews;
	}

	public void setPixelNewsType(String pixelNewsType) {
		this.pixelNewsType = pixelNewsType;
	}

	public void setPixelSection(String pixelSection) {
		this.pixelSection = pixelSection;
	}

	public void setPixelSubSection(String pixelSubSection) {
		this.pixelSubSection = pixelSubSection;
	}

	public void setPixelSubSubSection(String pixelSubSubSection) {
		this.pixelSubSubSection = pixelSubSubSection;
	}

	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}

	/**
	 * Overwrites only the row key and leaves every other field unchanged; because it is final,
	 * subclasses cannot override it.
	 */
	public final void swapSqlId(long newId) {
		sql_Id = newId;
	}
	
	/**
	 * Zero means the parcel carries no file descriptors or other special objects.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order here must match the read order in NewsCategory(Parcel): adding, removing or
	 * reordering a field in one but not the other shifts every later value. Booleans are written
	 * as a byte, 1 for true and 0 for false, and the flags argument i is not used.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.enhanceItemId);
		parcel.writeString(this.api);
		parcel.writeString(this.action);
		parcel.writeInt(this.order);
		parcel.writeByte(this.isCompulsory ? (byte) 1 : (byte) 0);
		parcel.writeByte(this.isFixedPosition ? (byte) 1 : (byte) 0);
		parcel.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
		parcel.writeString(this.name);
		parcel.writeString(this.layout);
		parcel.writeString(this.pixelChannel);
		parcel.writeString(this.pixelSection);
		parcel.writeString(this.pixelSubSection);
		parcel.writeString(this.pixelSubSubSection);
		parcel.writeString(this.pixelArchiveSubSection);
		parcel.writeString(this.pixelNews);
		parcel.writeString(this.pixelContent);
		parcel.writeString(this.pixelCat);
		parcel.writeString(this.pixelCategory);
		parcel.writeString(this.pixelNewsType);
		parcel.writeString(this.menuId);
		parcel.writeLong(this.sql_Id);
	}

	/**
	 * Builds a category from a side menu item at position mOrder, so passing 3 makes getOrder()
	 * return 3. isVisible and isCompulsory are always set to true. enhanceItemId and layout stay
	 * null and sql_Id stays 0, because nothing is read from the menu item for them.
	 */
	public NewsCategory(int mOrder, SideMenuModel sideMenuModel) {
		this.name = sideMenuModel.getDisplayName();
		this.isVisible = true;
		this.order = mOrder;
		this.action = sideMenuModel.getAction();
		this.api = sideMenuModel.getApiPath();
		this.isCompulsory = true;
		this.isFixedPosition = sideMenuModel.isFixedPosition();
		this.isVisible = true;
		this.pixelChannel = sideMenuModel.getPixelChannel();
		this.pixelSection = sideMenuModel.getPixelSection();
		this.pixelSubSection = sideMenuModel.getPixelSubSection();
		this.pixelSubSubSection = sideMenuModel.getPixelSubSubSection();
		this.pixelArchiveSubSection = sideMenuModel.getPixelArchiveSubSection();
		this.pixelCat = sideMenuModel.getPixelCat();
		this.pixelNews = sideMenuModel.getPixelNews();
		this.pixelContent = sideMenuModel.getPixelContent();
		this.pixelCategory = sideMenuModel.getPixelCategory();
		this.pixelNewsType = sideMenuModel.getPixelNewsType();
		this.menuId = sideMenuModel.getMenuId();
	}

	/**
	 * Reads the fields in exactly the order writeToParcel wrote them, and any byte other than 0
	 * reads back as true. Being protected, code outside the package and its subclasses must
	 * rebuild instances through CREATOR.
	 */
	protected NewsCategory(Parcel parcel) {
		this.enhanceItemId = parcel.readString();
		this.api = parcel.readString();
		this.action = parcel.readString();
		this.order = parcel.readInt();
		this.isCompulsory = parcel.readByte() != 0;
		this.isFixedPosition = parcel.readByte() != 0;
		this.isVisible = parcel.readByte() != 0;
		this.name = parcel.readString();
		this.layout = parcel.readString();
		this.pixelChannel = parcel.readString();
		this.pixelSection = parcel.readString();
		this.pixelSubSection = parcel.readString();
		this.pixelSubSubSection = parcel.readString();
		this.pixelArchiveSubSection = parcel.readString();
		this.pixelNews = parcel.readString();
		this.pixelContent = parcel.readString();
		this.pixelCat = parcel.readString();
		this.pixelCategory = parcel.readString();
		this.pixelNewsType = parcel.readString();
		this.menuId = parcel.readString();
		this.sql_Id = parcel.readLong();
	}

	/**
	 * Android's Parcelable machinery looks up this public static CREATOR field to rebuild
	 * instances. createFromParcel delegates to the Parcel constructor, and newArray returns an
	 * array of i null slots.
	 */
	public static final Creator<NewsCategory> CREATOR = new Creator<NewsCategory>() {
		@Override
		public NewsCategory createFromParcel(Parcel parcel) {
			return new NewsCategory(parcel);
		}

		@Override
		public NewsCategory[] newArray(int i) {
			return new NewsCategory[i];
		}
	};
}
