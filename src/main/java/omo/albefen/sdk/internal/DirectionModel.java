/*
 * Maps integer codes to directions: FORWARD is 0, BACKWARD is 1 and NONE is -1. forNumber returns
 * NONE for every other code, so forNumber(7) gives NONE.
 */
package omo.albefen.sdk.internal;

@Deprecated
public enum DirectionModel {

    NONE(-1),
    FORWARD(0),
    BACKWARD(1);

    private int value;

    DirectionModel(int value) {
        this.value = value;
    }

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
