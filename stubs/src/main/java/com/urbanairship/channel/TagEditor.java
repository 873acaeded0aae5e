// Stand-in for the Airship SDK's TagEditor: collects tag additions and removals and applies them
// to the channel together.
package com.urbanairship.channel;

import java.util.HashSet;
import java.util.Set;

public class TagEditor {

    private final AirshipChannel channel;
    private final Set<String> toAdd = new HashSet<>();
    private final Set<String> toRemove = new HashSet<>();

    TagEditor(AirshipChannel channel) {
        this.channel = channel;
    }

    public TagEditor addTag(String tag) {
        toRemove.remove(tag);
        toAdd.add(tag);
        return this;
    }

    public TagEditor removeTag(String tag) {
        toAdd.remove(tag);
        toRemove.add(tag);
        return this;
    }

    public void apply() {
        channel.applyTagChanges(toAdd, toRemove);
    }
}
