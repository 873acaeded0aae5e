/*
 * Pairs a message text with one of four integer display types, both set once at construction.
 */
package omo.albefen.sdk.internal;

public class Message {
    /**
     * The constructor accepts any int; these four values are the named types.
     */
    public static final int INFO_TOAST = 0;
    public static final int ERROR = 1;
    public static final int WARNING = 2;
    public static final int INFO_DIALOG = 3;

    int type;
    String text;

    public Message(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
