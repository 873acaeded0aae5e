// Stand-in for the Airship SDK's RichPushMessage (the pre-v13 name of an inbox message).
package com.urbanairship.richpush;

import android.os.Bundle;

import com.urbanairship.messagecenter.Message;

import java.util.Date;

public class RichPushMessage extends Message {

    RichPushMessage(String title, Date sentDate, Bundle extras) {
        super(title, sentDate, extras);
    }
}
