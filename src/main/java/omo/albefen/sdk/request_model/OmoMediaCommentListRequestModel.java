/*
 * Carries the paging parameters for a comment list request: a poi, an offset comment id, a
 * DirectionModel and a limit. Instances come only from newBuilder(). Its build() passes the
 * builder to the private constructor, which copies the values through the public setters, so the
 * object stays changeable afterwards. No defaults are applied: unset strings and direction stay
 * null and limit is 0.
 */
package omo.albefen.sdk.request_model;

import omo.albefen.sdk.response_model.DirectionModel;

public class OmoMediaCommentListRequestModel {
  private String poi;
  private String offsetCommentId;
  private DirectionModel direction;
  private int limit;

  public static Builder newBuilder() {
    return new Builder();
  }

  public DirectionModel getDirection() {
    return direction;
  }

  public int getLimit() {
    return limit;
  }

  public String getOffsetCommentId() {
    return offsetCommentId;
  }

  public String getPoi() {
    return poi;
  }

  public void setDirection(DirectionModel direction) {
    this.direction = direction;
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }

  public void setOffsetCommentId(String offsetCommentId) {
    this.offsetCommentId = offsetCommentId;
  }

  public void setPoi(String poi) {
    this.poi = poi;
  }

  /**
   * Construction goes through the same setters that callers use, so both paths store values the
   * same way.
   */
  private OmoMediaCommentListRequestModel(Builder builder) {
    setPoi(builder.poi);
    setOffsetCommentId(builder.offsetCommentId);
    setDirection(builder.direction);
    setLimit(builder.limit);
  }

  public static final class Builder {
    private String poi;
    private String offsetCommentId;
    private DirectionModel direction;
    private int limit;

    /**
     * Private, so newBuilder() is the only entry point.
     */
    private Builder() {
    }

    public OmoMediaCommentListRequestModel build() {
      return new OmoMediaCommentListRequestModel(this);
    }

    public Builder direction(DirectionModel val) {
      direction = val;
      return this;
    }

    public Builder limit(int val) {
      limit = val;
      return this;
    }

    public Builder offsetCommentId(String val) {
      offsetCommentId = val;
      return this;
    }

    public Builder poi(String val) {
      poi = val;
      return this;
    }
  }
}
