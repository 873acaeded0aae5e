// Stand-in for com.comscore.streaming.StreamSenseEventType of the legacy comScore streaming SDK,
// which no registry serves (the served com.comscore:android-analytics 6.x has no StreamSense).
// Used by the older app's video page.
package com.comscore.streaming;

public enum StreamSenseEventType {
    PLAY, PAUSE, END, AD_PLAY, AD_PAUSE, AD_END, AD_CLICK
}
