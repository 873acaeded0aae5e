/*
 * Shares one list of LiveSubject objects through a lazily created static instance; the list is
 * stored and returned as the same reference, null until set, and reset replaces the holder.
 */
package com.dramenix.data;

import com.dramenix.unit.LiveSubject;

import java.util.List;

public class LiveSubjectUtils {

    List<LiveSubject>   videoList;
    static LiveSubjectUtils    instance;

    public static LiveSubjectUtils getInstance() {
        if(instance == null){
            instance = new LiveSubjectUtils();
        }
        return instance;
    }

    public static void reset() {
        instance = new LiveSubjectUtils();
    }
    public List<LiveSubject> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<LiveSubject> videoList) {
        this.videoList = videoList;
    }
}
