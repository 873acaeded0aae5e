// Stand-in for the Airship SDK's message center Inbox: the same messages as UAirship's
// RichPushInbox.
package com.urbanairship.messagecenter;

import com.urbanairship.richpush.RichPushInbox;

public class Inbox {

    private final RichPushInbox inbox;

    Inbox(RichPushInbox inbox) {
        this.inbox = inbox;
    }

    public void fetchMessages() {
        inbox.fetchMessages();
    }

    /** Null for an unknown id. */
    public Message getMessage(String messageId) {
        return inbox.getMessage(messageId);
    }
}
