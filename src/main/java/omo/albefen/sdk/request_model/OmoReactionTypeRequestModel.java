/*
 * Holds one reaction type id. The only way to create it is
 * newBuilder().reactionTypeId(...).build(), and since there is no setter the id is fixed once
 * built. An unset id stays null.
 */
package omo.albefen.sdk.request_model;

public class OmoReactionTypeRequestModel {
  private String reactionTypeId;

  public static Builder newBuilder() {
    return new Builder();
  }

  public String getReactionTypeId() {
    return reactionTypeId;
  }

  private OmoReactionTypeRequestModel(Builder builder) {
    reactionTypeId = builder.reactionTypeId;
  }

  public static final class Builder {
    private String reactionTypeId;

    private Builder() {
    }

    public OmoReactionTypeRequestModel build() {
      return new OmoReactionTypeRequestModel(this);
    }

    public Builder reactionTypeId(String val) {
      reactionTypeId = val;
      return this;
    }
  }
}
