// Stand-in for the Airship SDK's message center Message: an inbox message with its title, sent
// date and extras.
package com.urbanairship.messagecenter;

import android.os.Bundle;

import java.util.Date;

public class Message {

    private final String title;
    private final Date sentDate;
    private final Bundle extras;

    protected Message(String title, Date sentDate, Bundle extras) {
        this.title = title;
        this.sentDate = sentDate;
        this.extras = extras;
    }

    public String getTitle() {
        return title;
    }

    public Date getSentDate() {
        return sentDate;
    }

    public Bundle getExtras() {
        return new Bundle(extras);
    }

    public void markRead() {
    }
}
