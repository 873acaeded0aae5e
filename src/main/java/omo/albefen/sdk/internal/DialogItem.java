package omo.albefen.sdk.internal;

import java.io.Serializable;

import omo.albefen.sdk.R;

/**
 * Confirmation dialog contents for one comment. Instances come only from the two factories (a
 * re-created dialog reads a serialized copy from its arguments). Strings are resolved through
 * LocationManager at creation, so an item keeps the text current at that moment.
 */
public class DialogItem implements Serializable {

    private String title;
    private String message;
    private String button;
    private int rxEventId;
    private String commentId;

    private DialogItem(String title, String message, String button, int rxEventId, String commentId) {
        this.title = title;
        this.message = message;
        this.button = button;
        this.rxEventId = rxEventId;
        this.commentId = commentId;
    }


    /**
     * The delete dialog uses rxEventId 9 and the report dialog uses 7, so the two items differ by
     * id.
     */
    public static DialogItem createDeleteDialogItem(String commentId) {
        String title = LocationManager.getInstance().getStringByResource(R.string.delete_comment_alert_title);
        String body = LocationManager.getInstance().getStringByResource(R.string.delete_comment_alert_message);
        String button = LocationManager.getInstance().getStringByResource(R.string.delete);
        return new DialogItem(title,
                body,
                button,
                9,
                commentId);
    }

    public static DialogItem createReportDialogItem(String commentId) {
        String title = LocationManager.getInstance().getStringByResource(R.string.report_comment_alert_title);
        String body = LocationManager.getInstance().getStringByResource(R.string.report_comment_alert_message);
        String button = LocationManager.getInstance().getStringByResource(R.string.report);
        return new DialogItem(title,
                body,
                button,
                7,
                commentId);
    }


    public String getButton() {
        return button;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getMessage() {
        return message;
    }

    public int getRxEventId() {
        return rxEventId;
    }

    public String getTitle() {
        return title;
    }
}
