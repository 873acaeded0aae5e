/*
 * Shares the current news and video lists through a lazily created static instance. getNewsList
 * hands out a new list holding the same News objects, empty if none was set, so a caller can
 * change that list without touching the stored one. The video list is stored and returned as the
 * same reference.
 */
package com.dramenix.data;

import com.dramenix.unit.News;

import java.util.ArrayList;
import java.util.List;

public class NewsUtils {

    List<News>          newsList;
    List<News>          videoList;
    static NewsUtils    instance;

    public static NewsUtils getInstance() {
        if(instance == null){
            instance = new NewsUtils();
        }
        return instance;
    }

    public static void reset() {
        instance = new NewsUtils();
    }
    public List<News> getNewsList() {
        List<News> newNewsList = new ArrayList<News>();
        if (newsList != null)
            newNewsList.addAll(newsList);
        return newNewsList;
    }

    public void setNewsList(List<News> newsList) {
        this.newsList = newsList;
    }

    public List<News> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<News> videoList) {
        this.videoList = videoList;
    }
}
