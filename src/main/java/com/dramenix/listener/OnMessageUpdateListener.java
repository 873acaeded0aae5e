/*
 * Callback that receives either one live subject message or a whole list of them.
 */
package com.dramenix.listener;

import com.dramenix.unit.LiveSubjectMessage;

import java.util.List;

public interface OnMessageUpdateListener {
    public void onUpdate(LiveSubjectMessage message);
    public void onUpdate(List<LiveSubjectMessage> messages);
}
