/*
 * Maps three direction states to integer codes and back.
 */
package omo.albefen.sdk.response_model;

public enum DirectionModel {
    NONE(-1),
    FORWARD(0),
    BACKWARD(1);
    private int value;

    DirectionModel(int value) {
        this.value = value;
    }

    /**
     * Any value other than 0 or 1, such as -1 or 7, yields NONE, so getValue followed by forNumber
     * returns the same constant for all three.
     */
    public static DirectionModel forNumber(int value) {
        switch (value) {
            case 0:
                return FORWARD;
            case 1:
                return BACKWARD;
            default:
                return NONE;
        }
    }

    public int getValue() {
        return value;
    }
}
