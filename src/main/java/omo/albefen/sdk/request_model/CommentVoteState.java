/*
 * Maps three vote states to the ints 0, 1 and 2 and back.
 */
package omo.albefen.sdk.request_model;

public enum CommentVoteState {

        NONE(0),
        UP_VOTED(1),
        DOWN_VOTED(2)
        ;

        private int value;

    /**
     * Any number other than 1 or 2 falls back to NONE, so forNumber(5) and forNumber(-1) both
     * return NONE.
     */
    public static CommentVoteState forNumber(int value) {
        switch (value) {
            case 1: return UP_VOTED;
            case 2: return DOWN_VOTED;
            case 0: return NONE;
            default: return NONE;
        }
    }

    CommentVoteState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }
