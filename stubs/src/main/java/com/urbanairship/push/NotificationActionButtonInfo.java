// Stand-in for the Airship SDK's NotificationActionButtonInfo: the action button a user tapped.
// The notifications built in this build carry no action buttons.
package com.urbanairship.push;

public class NotificationActionButtonInfo {

    private final String buttonId;

    NotificationActionButtonInfo(String buttonId) {
        this.buttonId = buttonId;
    }

    public String getButtonId() {
        return buttonId;
    }
}
