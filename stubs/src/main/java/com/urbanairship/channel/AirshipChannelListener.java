// Stand-in for the Airship SDK's AirshipChannelListener: channel creation and updates.
package com.urbanairship.channel;

public interface AirshipChannelListener {

    void onChannelCreated(String channelId);

    void onChannelUpdated(String channelId);
}
