/*
 * Parcelable holder of four label strings named en, zh, zhHK and zhTW. A model comes either from
 * newBuilder(), the only way to reach the Builder since its constructor is private, or from a
 * Parcel via CREATOR. writeToParcel and the Parcel constructor handle the four strings in the same
 * order.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class ReactionLabelModel implements Parcelable {

  // --- Fields
  // -------------------------------------------------------------------------------------------------------------------

  private String en;
  private String zh;
  private String zhHK;
  private String zhTW;

  // --- Getters
  // ----------------------------------------------------------------------------------------------------------------

  public String getEn() {
    return en;
  }

  public String getZh() {
    return zh;
  }

  public String getZhHK() {
    return zhHK;
  }

  public String getZhTW() {
    return zhTW;
  }


  // --- Methods Inherited from Parcelable
  // --------------------------------------------------------------------------------------------

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order en, zh, zhHK, zhTW is the contract the Parcel constructor reads against.
    dest.writeString(en);
    dest.writeString(zh);
    dest.writeString(zhHK);
    dest.writeString(zhTW);
  }

  /**
   * Required static CREATOR through which Parcelable rebuilds instances.
   */
  public static final Creator<ReactionLabelModel> CREATOR = new ReactionLabelModelCreator();

  // --- Class Methods
  // --------------------------------------------------------------------------------------------------------

  private ReactionLabelModel(ReactionLabelModel.Builder builder) {
    // Copies the Builder's current string references, so reassigning a Builder field afterwards
    // does not change a model already built.
    this.en = builder.en;
    this.zh = builder.zh;
    this.zhHK = builder.zhHK;
    this.zhTW = builder.zhTW;
  }

  /**
   * All four fields are strings, so a reordered read still succeeds but hands each value to the
   * wrong field.
   */
  protected ReactionLabelModel(Parcel in) {
    this.en = in.readString();
    this.zh = in.readString();
    this.zhHK = in.readString();
    this.zhTW = in.readString();
  }

  /**
   * Returns a Builder with all four fields null.
   */
  public static ReactionLabelModel.Builder newBuilder() {
    return new ReactionLabelModel.Builder();
  }

  // --- Static Classes
  // --------------------------------------------------------------------------------------------------------

  public static final class Builder {

    // --- Fields
    // ---------------------------------------------------------------------------------------------------------------

    private String en;
    private String zh;
    private String zhHK;
    private String zhTW;

    // --- Class Methods
    // --------------------------------------------------------------------------------------------------------


    private Builder() {
    }


    /**
     * Fields never set stay null; build can be called again, each call creating a separate model.
     */
    public ReactionLabelModel build() {
      return new ReactionLabelModel(this);
    }

    public Builder en(String en) {
      this.en = en;
      return this;
    }

    public Builder zh(String zh) {
      this.zh = zh;
      return this;
    }

    public Builder zhHK(String zhHK) {
      this.zhHK = zhHK;
      return this;
    }

    public Builder zhTW(String zhTW) {
      this.zhTW = zhTW;
      return this;
    }

  }
}
