/*
 * Builds the News items of a section listing from JSON and writes channel-level values into an
 * APIResult. parse first copies the channel's background image and server timestamp, then appends
 * the highlight entries followed by the article entries, both mapped by parseNews. Highlights are
 * given a highlight layout based on how many items the list holds, and articles are kept only when
 * News.isValid accepts them. The list and the result belong to the caller and are filled in place.
 */
package com.dramenix.api;

import com.dramenix.config.Enumeration.ListLayout;
import com.dramenix.unit.MediaImage;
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

public class NewsListParser extends DefaultHandler {

    /**
     * Only appended to and never cleared here, so entries already in the list stay ahead of the
     * new ones.
     */
    List<News> newsList;
    APIResult result;

    public NewsListParser(APIResult result, List<News> newsList) {
        this.result = result;
        this.newsList = newsList;
    }

    /**
     * A missing "channel" object throws JSONException before anything is added to the list.
     */
    public void parse(InputStream is) throws IOException, JSONException {
        JSONObject jsonMaster = new JSONObject(getStringFromIS(is));
        JSONObject jsonChannel = jsonMaster.getJSONObject("channel");

        // Here the status field carries the channel's bg_img value and the payload carries the
        // server timestamp.
        result.setStatus(jsonChannel.optString("bg_img"));
        result.setPayload(jsonChannel.optLong("current_servertimestamp"));

        JSONArray jsonArrayHighlight = jsonMaster.optJSONArray("highlight");
        if (jsonArrayHighlight != null) {
            for (int i = 0; i < jsonArrayHighlight.length(); i++) {
                JSONObject jsonObjectHighlight = jsonArrayHighlight.getJSONObject(i);
                newsList.add(parseNews(jsonObjectHighlight));
            }
            // The count covers the whole list, prior entries included. With an empty list, one
            // highlight gets Highlight1, while two or more set Highlight2 on the first two and
            // leave the rest with the layout from parseNews. Either way, this overrides what
            // checkLayoutType chose.
            if (newsList.size() == 1) {
                newsList.get(0).setLayout(ListLayout.Highlight1);
            }
            if (newsList.size() > 1) {
                newsList.get(0).setLayout(ListLayout.Highlight2);
                newsList.get(1).setLayout(ListLayout.Highlight2);
            }
        }

        JSONArray jsonArrayArticles = jsonMaster.optJSONArray("articles");
        if (jsonArrayArticles != null) {
            for (int i = 0; i < jsonArrayArticles.length(); i++) {
                JSONObject jsonObjectArticles = jsonArrayArticles.getJSONObject(i);
                News article = parseNews(jsonObjectArticles);
                // Highlights skip this check, so only articles are filtered out.
                if (article.isValid()) {
                    newsList.add(article);
                }
            }
        }
    }

    /**
     * Each "media:group" element can carry an "image", a "video" or both, and each is added in
     * array order. checkLayoutType runs last, after the layout_type value and all media are set.
     */
    private News parseNews(JSONObject jsonObjectNews) throws JSONException {
        News news = new News();
        news.setIssueId(jsonObjectNews.optInt("issue_id"));
        news.setSectionId(jsonObjectNews.optInt("sec_id"));
        news.setSubSectionId(jsonObjectNews.optInt("subsec_id"));
        news.setArticleId(jsonObjectNews.optInt("art_id"));
        news.setTitle(jsonObjectNews.optString("title"));
        news.setPublishDate(jsonObjectNews.optLong("pub_date") * 1000L);
        // A missing layout_type passes 0 to ListLayout.get.
        news.setLayout(ListLayout.get(jsonObjectNews.optInt("layout_type", 0)));

        // An empty Source_Pic_No gives 0. Non-numeric text makes parseInt throw
        // NumberFormatException out of parse.
        if (!jsonObjectNews.optString("Source_Pic_No").equals("")) {
            news.setSourcePicNumber(Integer.parseInt(jsonObjectNews.optString("Source_Pic_No")));
        } else {
            news.setSourcePicNumber(0);
        }

        news.setGalleryType(jsonObjectNews.optString("GalleryType"));

        JSONObject jsonObjectSocial = jsonObjectNews.optJSONObject("social");
        if (jsonObjectSocial != null) {
            news.setVideoView(jsonObjectSocial.optInt("vv"));
            news.setPostView(jsonObjectSocial.optInt("pv"));
            news.setFbLike(jsonObjectSocial.optInt("fblike"));
            news.setFbComment(jsonObjectSocial.optInt("fbcomment"));
        }

        JSONArray jsonArray = jsonObjectNews.optJSONArray("media:group");
        if (jsonArray != null) {
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonObjectMedia = jsonArray.getJSONObject(j);
                JSONObject jsonObjectMediaGroup;
                jsonObjectMediaGroup = jsonObjectMedia.optJSONObject("image");
                if (jsonObjectMediaGroup != null) {

                    MediaImage image = new MediaImage();
                    image.setCaption(jsonObjectMediaGroup.optString("title"));
                    image.setImg(jsonObjectMediaGroup.optString("url_single"));
                    image.setImgLarge(jsonObjectMediaGroup.optString("url_large"));
                    // "url" is stored as the cropped image, beside "url_single" as the normal
                    // image and "url_large" as the large one.
                    image.setImgCropped(jsonObjectMediaGroup.optString("url"));
                    // The size is taken from the large rendition and defaults to 16 by 9 when
                    // absent.
                    image.setWidth(jsonObjectMediaGroup.optInt("width_large", 16));
                    image.setHeight(jsonObjectMediaGroup.optInt("height_large", 9));

                    // Image
                    news.addImage(image);
                }
                jsonObjectMediaGroup = jsonObjectMedia.optJSONObject("video");
                if (jsonObjectMediaGroup != null) {

                    MediaVideo video = new MediaVideo();
                    video.setCaption(jsonObjectMediaGroup.optString("title"));
                    video.setImg(jsonObjectMediaGroup.optString("thumbnail"));
                    video.setImgLarge(jsonObjectMediaGroup.optString("thumbnail_large"));
                    video.setWidth(jsonObjectMediaGroup.optInt("width", 16));
                    video.setHeight(jsonObjectMediaGroup.optInt("height", 9));
                    video.setVideo(jsonObjectMediaGroup.optString("url"));

                    // Video
                    news.addVideo(video);
                }
            }
        }

        news.checkLayoutType();

        return news;
    }

    /**
     * Unlike NewsDetailsParser, this version does not rewrite null values, so the text is parsed
     * exactly as received.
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
