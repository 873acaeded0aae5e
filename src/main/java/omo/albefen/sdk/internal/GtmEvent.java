package omo.albefen.sdk.internal;

/**
 * One Tag Manager event: the tracked item, category, action and label (IGtmLogger's EVENT_
 * values) and the screen it happened on (a SCREEN_ value).
 */
public class GtmEvent {

    private final String trackingItem;
    private final String category;
    private final String action;
    private final String label;
    private final String screenName;

    public GtmEvent(String trackingItem, String category, String action, String label, String screenName) {
        this.trackingItem = trackingItem;
        this.category = category;
        this.action = action;
        this.label = label;
        this.screenName = screenName;
    }

    public String getTrackingItem() {
        return trackingItem;
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public String getScreenName() {
        return screenName;
    }
}
