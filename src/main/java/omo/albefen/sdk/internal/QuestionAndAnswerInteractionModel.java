/*
 * Holds whether a question-and-answer item is commented and a list of liked comment strings, set
 * only through the nested Builder because the constructor is private. A Builder can start empty or
 * copy an existing instance, so a caller changes one value and builds a new model. The list
 * reference passes through unchanged, so a builder and every model built from it share one list.
 */
package omo.albefen.sdk.internal;

import java.util.List;

class QuestionAndAnswerInteractionModel {

  // --- Fields
  // -------------------------------------------------------------------------------------------------------------------

  private boolean isCommented3;
  private List<String> likedComments;

  // --- Getters
  // ----------------------------------------------------------------------------------------------------------------

  public List<String> getLikedComments() {
    return likedComments;
  }

  public boolean isCommented3() {
    return isCommented3;
  }

  // --- Class Methods
  // ----------------------------------------------------------------------------------------------------------

  private QuestionAndAnswerInteractionModel(Builder builder) {
    likedComments = builder.likedComments;
    // The builder's commented value lands in isCommented3, so the builder setter isCommented and
    // the getter isCommented3 carry the same flag.
    isCommented3 = builder.commented;
  }


  // --- Builder Class
  // ----------------------------------------------------------------------------------------------------------

  public static class Builder {

    // --- Fields
    // ---------------------------------------------------------------------------------------------------------------

    private boolean commented;
    private List<String> likedComments;

    // --- Class Methods
    // --------------------------------------------------------------------------------------------------------

    public Builder() {

    }

    public QuestionAndAnswerInteractionModel build() {
      return new QuestionAndAnswerInteractionModel(this);
    }

    public Builder isCommented(boolean commented) {
      this.commented = commented;
      return this;
    }

    public Builder likedComments(List<String> likedComments) {
      this.likedComments = likedComments;
      return this;
    }

    /**
     * Starts from an existing model's values, so calling build() with no further setters yields an
     * equal model holding the same list.
     */
    public Builder(QuestionAndAnswerInteractionModel interactionModel) {
      this.likedComments = interactionModel.getLikedComments();
      this.commented = interactionModel.isCommented3();
    }
  }

}
