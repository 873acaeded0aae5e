/*
 * Holds the poi, question id, answer id and new text for an answer update, built through Builder
 * with every field defaulting to an empty string. The setters store whatever they receive, so
 * passing null overrides the empty default. toBuilder() copies all four values into a new Builder,
 * letting a caller derive a request that changes only some of them.
 */
package omo.albefen.sdk.request_model;

public class UpdateAnswerRequestModel {
  private String poi;
  private String questionId;
  private String answerId;
  private String text;

  public String getAnswerId() {
    return answerId;
  }

  public String getPoi() {
    return poi;
  }

  public String getQuestionId() {
    return questionId;
  }

  public String getText() {
    return text;
  }

  public Builder toBuilder() {
    return new Builder().poi(getPoi()).questionId(getQuestionId()).answerId(getAnswerId())
        .text(getText());
  }

  /**
   * Copies the builder's values once, so later builder calls do not affect this object, and with
   * no setters the fields are fixed after construction.
   */
  private UpdateAnswerRequestModel(Builder builder) {
    poi = builder.poi;
    questionId = builder.questionId;
    answerId = builder.answerId;
    text = builder.text;
  }
  @SuppressWarnings("WeakerAccess") public static class Builder {
    private String poi = "";
    private String questionId = "";
    private String answerId = "";
    private String text = "";

    public Builder() {
    }

    public Builder answerId(String val) {
      answerId = val;
      return this;
    }

    public UpdateAnswerRequestModel build() {
      return new UpdateAnswerRequestModel(this);
    }

    public Builder poi(String val) {
      poi = val;
      return this;
    }

    public Builder questionId(String val) {
      questionId = val;
      return this;
    }

    public Builder text(String val) {
      text = val;
      return this;
    }
  }
}
