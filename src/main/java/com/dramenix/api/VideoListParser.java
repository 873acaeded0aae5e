/*
 * Turns the "items" array of a video listing into News entries, each carrying one MediaVideo, and
 * appends them to the caller's list. Keys here are upper-case, and the section id comes from the
 * constructor rather than the JSON. A missing "items" array adds nothing, while an element that is
 * not an object throws JSONException.
 */
package com.dramenix.api;

import com.dramenix.unit.MediaVideo;
import com.dramenix.unit.News;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.helpers.DefaultHandler;

public class VideoListParser extends DefaultHandler {

    /**
     * Copied onto every parsed item, since the items carry no section id of their own.
     */
    int sectionId;
    List<News> newsList;

    public VideoListParser(int sectionId, List<News> newsList) {
        this.newsList = newsList;
        this.sectionId = sectionId;
    }

    public void parse(InputStream is) throws IOException, JSONException {
        JSONObject jsonMaster = new JSONObject(getStringFromIS(is));
        JSONArray jsonArrayItems = jsonMaster.optJSONArray("items");
        if (jsonArrayItems != null) {
            for (int i = 0; i < jsonArrayItems.length(); i++) {
                JSONObject jsonObjectItems = jsonArrayItems.getJSONObject(i);
                News news = new News();

                // A missing id becomes -1 instead of the usual optInt default of 0; sub-section
                // and article ids follow the same rule.
                news.setIssueId(jsonObjectItems.optInt("ISSUE_ID", -1));
                news.setSectionId(sectionId);

                news.setSubSectionId(jsonObjectItems.optInt("SUB_SECTION_ID", -1));
                news.setArticleId(jsonObjectItems.optInt("ARTICLE_ID", -1));
                // CAPTION becomes the short title and TITLE the full title, while SUB_TITLE is
                // used only as the share title.
                news.setTitle(jsonObjectItems.optString("CAPTION"));
                news.setFullTitle(jsonObjectItems.optString("TITLE"));
                news.setVideoView(jsonObjectItems.optInt("VIDEO_VIEW", 0));
                news.setShareTitle(jsonObjectItems.optString("SUB_TITLE"));

                // The same sns_url fills both the share URL and the Facebook URL.
                news.setShareUrl(jsonObjectItems.optString("sns_url"));
                news.setFbUrl(jsonObjectItems.optString("sns_url"));

                MediaVideo video = new MediaVideo();
                video.setId(jsonObjectItems.optString("AV_ID"));
                video.setImg(jsonObjectItems.optString("AV_IMAGE1"));
                video.setImgLarge(jsonObjectItems.optString("AV_IMAGE2"));
                video.setVideo(jsonObjectItems.optString("VIDEO_URL"));
                // A missing Level gives 0.
                video.setLevel(jsonObjectItems.optInt("Level"));

                news.setAv(video);

                newsList.add(news);
            }
        }
    }

    /**
     * Lines are joined without their terminators, and closing the reader also closes the caller's
     * stream.
     */
    public String getStringFromIS(InputStream is) throws IOException {

        BufferedReader reader = new BufferedReader(
                new InputStreamReader(is));

        StringBuffer sb = new StringBuffer();
        String line;

        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }

        reader.close();

        String result = sb.toString();

        return result;
    }
}
