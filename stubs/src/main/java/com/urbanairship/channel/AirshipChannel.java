// Stand-in for the Airship SDK's AirshipChannel: this install's channel id and its tags, kept in
// memory. The id is made when the channel is created right after take-off; every tag change
// is an update that the channel listeners hear about.
package com.urbanairship.channel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AirshipChannel {

    private final List<AirshipChannelListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> tags = new HashSet<>();
    private String id;

    public AirshipChannel() {
    }

    /** Called once, on the main looper right after take-off. */
    public void create() {
        id = UUID.randomUUID().toString();
        for (AirshipChannelListener listener : listeners) {
            listener.onChannelCreated(id);
        }
    }

    /** Null until the channel has been created. */
    public String getId() {
        return id;
    }

    public void addChannelListener(AirshipChannelListener listener) {
        listeners.add(listener);
    }

    /** A copy: changing it does not change the channel's tags. */
    public Set<String> getTags() {
        synchronized (tags) {
            return new HashSet<>(tags);
        }
    }

    /** Replaces all tags. */
    public void setTags(Set<String> newTags) {
        synchronized (tags) {
            tags.clear();
            tags.addAll(newTags);
        }
        notifyUpdated();
    }

    public TagEditor editTags() {
        return new TagEditor(this);
    }

    void applyTagChanges(Set<String> toAdd, Set<String> toRemove) {
        synchronized (tags) {
            tags.removeAll(toRemove);
            tags.addAll(toAdd);
        }
        notifyUpdated();
    }

    private void notifyUpdated() {
        if (id == null) {
            return;
        }
        for (AirshipChannelListener listener : listeners) {
            listener.onChannelUpdated(id);
        }
    }
}
