/*
 * Vote state of a comment, with a fixed integer code for each constant. forNumber maps a code back
 * to its constant, and getValue returns the code.
 */
package omo.albefen.sdk.publish_model;

@Deprecated
public enum CommentVoteState {

    NONE(0),
    UP_VOTED(1),
    DOWN_VOTED(2);

    private int value = 0;

    private CommentVoteState(int value) {
        this.value = value;
    }

    public static CommentVoteState forNumber(int value) {
        switch (value) {
            case 0:
                return NONE;
            case 1:
                return UP_VOTED;
            case 2:
                return DOWN_VOTED;
            // Unknown codes fall back to NONE, for example 5 or -1.
            default:
                return NONE;
        }
    }

    public int getValue() {
        return value;
    }

}
