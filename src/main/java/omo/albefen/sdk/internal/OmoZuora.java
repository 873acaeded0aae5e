/*
 * Holds currency, entity id and zuoraId values, built with the package-private Builder and passed
 * between components as a Parcelable. Fields the builder never set stay null.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class OmoZuora implements Parcelable {
  private String currency;
  private String entityId;
  private String zuoraId;

  /**
   * Android's Parcelable mechanism reads this static field to recreate instances from a Parcel.
   */
  public static final Parcelable.Creator<OmoZuora> CREATOR = new OmoZuoraCreator();

  public String getCurrency() {
    return currency;
  }

  public String getEntityId() {
    return entityId;
  }

  public String getZuoraId() {
    return zuoraId;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order zuoraId, entityId, currency must match the Parcel constructor's read order,
    // or values land in the wrong fields.
    dest.writeString(this.zuoraId);
    dest.writeString(this.entityId);
    dest.writeString(this.currency);
  }

  static class Builder {
    private String currency;
    private String entityId;
    private String zuoraId;

    public Builder currency(String currency) {
      this.currency = currency;
      return this;
    }

    public Builder entityId(String entityId) {
      this.entityId = entityId;
      return this;
    }

    public Builder zuoraId(String zuoraId) {
      this.zuoraId = zuoraId;
      return this;
    }

    public OmoZuora build() {
      return new OmoZuora(this);
    }
  }

  private OmoZuora (Builder builder) {
    this.currency = builder.currency;
    this.zuoraId = builder.zuoraId;
    this.entityId = builder.entityId;
  }

  protected OmoZuora(Parcel in) {
    this.zuoraId = in.readString();
    this.entityId = in.readString();
    this.currency = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
