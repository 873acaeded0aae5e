// Stand-in for the Airship SDK's MessageCenter: the message center's view of the airship's inbox.
package com.urbanairship.messagecenter;

import com.urbanairship.UAirship;

public class MessageCenter {

    private static MessageCenter instance;

    private final Inbox inbox;

    private MessageCenter(Inbox inbox) {
        this.inbox = inbox;
    }

    /** Throws before UAirship.takeOff, like UAirship.shared(). */
    public static synchronized MessageCenter shared() {
        if (instance == null) {
            instance = new MessageCenter(new Inbox(UAirship.shared().getInbox()));
        }
        return instance;
    }

    public Inbox getInbox() {
        return inbox;
    }
}
