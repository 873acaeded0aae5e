/*
 * Maps each gender constant to a fixed integer code and back.
 */
package omo.albefen.sdk.request_model;

/**
 * This enum represents the gender of a User.
 *
 */
public enum OmoGender {
  UNDEFINED_GENDER(0), UNKNOWN(1), MALE(2), FEMALE(3);

  private int value;

  OmoGender(int value) {
    this.value = value;
  }

  /**
   * Any code outside 0 to 3, such as 7 or -1, falls back to UNDEFINED_GENDER rather than throwing.
   */
  public static OmoGender forNumber(int value) {
    switch (value) {
      case 0:
        return UNDEFINED_GENDER;
      case 1:
        return UNKNOWN;
      case 2:
        return MALE;
      case 3:
        return FEMALE;
      default:
        return UNDEFINED_GENDER;
    }
  }

  public int getValue() {
    return value;
  }
}
