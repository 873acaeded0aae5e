/*
 * Fills a caller-supplied News with the full detail of one article, read from a JSON response.
 * parse turns the whole stream into a string through getStringFromIS, which rewrites ":null"
 * values to empty strings before the JSON is built. It then copies onto the News the "art"
 * object's fields, its social counters, its first video, its intro photos and its content blocks.
 * The top-level "crn" and "recommend" arrays become lightweight News entries, and the "poll"
 * entries become Poll objects, all attached to the same News. Intro photos and block photos share
 * one mapping in getPhotoFromJson.
 */
package com.dramenix.api;

import android.content.Context;

import com.dramenix.unit.MediaBlock;
import com.dramenix.unit.MediaImage;
import com.dramenix.unit.MediaVideo;
import com.dramenix.unit.News;
import com.dramenix.unit.Poll;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.helpers.DefaultHandler;

public class NewsDetailsParser extends DefaultHandler {

    /**
     * Owned by the caller and changed in place; parse returns nothing and the result is read from
     * this object.
     */
    News news;
    /**
     * Used only to pass through to News.setFbFeatureEnabled at the end of parse.
     */
    Context context;

    public NewsDetailsParser(Context context, News news) {
        this.context = context;
        this.news = news;
    }

    /**
     * Malformed JSON fails in the JSONObject constructor, and a missing "art" object makes
     * getJSONObject throw JSONException. Every other key is read with opt methods, so an absent
     * field falls back to "", 0 or null and parsing goes on.
     */
    public void parse(InputStream is) throws IOException, JSONException {
        JSONObject jsonObjectMaster = new JSONObject(getStringFromIS(is));
        JSONObject jsonObjectArt = jsonObjectMaster.getJSONObject("art");

        news.setTitle(jsonObjectArt.optString("remark"));
        news.setFullTitle(jsonObjectArt.optString("title"));
        news.setSubtitle(jsonObjectArt.optString("sub_title"));
        news.setIntro(jsonObjectArt.optString("intro"));
        news.setPostView(jsonObjectArt.optInt("view_count"));
        // pub_date and last_update arrive in seconds and are scaled to milliseconds, so 60 becomes
        // 60000; a missing key gives 0.
        news.setPublishDate(jsonObjectArt.optLong("pub_date") * 1000L);
        news.setLastUpdateDate(jsonObjectArt.optLong("last_update") * 1000L);
        // The share title reuses "sub_title", the same value set as the subtitle above.
        news.setShareTitle(jsonObjectArt.optString("sub_title"));
        news.setEnableComment(jsonObjectArt.optInt("nofbComments"));
        news.setCharityPayment(jsonObjectArt.optString("charitypayment"));
        news.setCharityPayMethod(jsonObjectArt.optString("charitypaymethod"));
        // After the null rewrite, an absent or null Source_Pic_No reads as "" and becomes 0. Any
        // other non-numeric text makes parseInt throw NumberFormatException, which parse does not
        // catch.
        if (!jsonObjectArt.optString("Source_Pic_No").equals("")) {
            news.setSourcePicNumber(Integer.parseInt(jsonObjectArt
                    .optString("Source_Pic_No")));
        } else {
            news.setSourcePicNumber(0);
        }
        news.setGalleryType(jsonObjectArt.optString("GalleryType"));

        // This runs after view_count is stored, so when "social" exists its "pv" replaces that
        // post view, even with 0 if "pv" is missing. A "social":null value has been rewritten to
        // "", for which optJSONObject gives null, so the block is skipped.
        JSONObject jsonObjectSocial = jsonObjectArt.optJSONObject("social");
        if (jsonObjectSocial != null) {
            news.setVideoView(jsonObjectSocial.optInt("vv"));
            news.setPostView(jsonObjectSocial.optInt("pv"));
            news.setFbLike(jsonObjectSocial.optInt("fblike"));
            news.setFbComment(jsonObjectSocial.optInt("fbcomment"));
            news.setFbUrl(jsonObjectSocial.optString("facebook"));
            news.setShareUrl(jsonObjectSocial.optString("share_url"));
        }

        JSONArray jsonArrayAv = jsonObjectArt.optJSONArray("av");
        if (jsonArrayAv != null && jsonArrayAv.length() > 0) {
            // Only the first video is used; an empty "av" array leaves no video.
            JSONObject jsonObjectAv = jsonArrayAv.getJSONObject(0);
            MediaVideo av = new MediaVideo();
            av.setId(jsonObjectAv.optString("id"));
            av.setCaption(jsonObjectAv.optString("caption"));
            av.setImg(jsonObjectAv.optString("av_image1"));
            av.setImgLarge(jsonObjectAv.optString("av_image2"));
            av.setVideo(jsonObjectAv.optString("quicktime"));
            av.setLevel(jsonObjectAv.optInt("Level"));
            news.setAv(av);
        }

        // Intro photos are added in array order; an element that is not an object makes
        // getJSONObject throw JSONException.
        JSONArray jsonArrayIntroPhotos = jsonObjectArt
                .optJSONArray("intro_photos");
        if (jsonArrayIntroPhotos != null) {
            for (int i = 0; i < jsonArrayIntroPhotos.length(); i++) {
                JSONObject jsonObjectPhoto = jsonArrayIntroPhotos
                        .getJSONObject(i);
                news.addIntroList(getPhotoFromJson(jsonObjectPhoto));
            }
        }

        // Each block pairs a sub-heading and its content with its own photo list, and blocks are
        // appended in array order.
        JSONArray jsonArrayBlocks = jsonObjectArt.optJSONArray("blocks");
        if (jsonArrayBlocks != null) {
            for (int i = 0; i < jsonArrayBlocks.length(); i++) {
                JSONObject jsonObjectBlock = jsonArrayBlocks.getJSONObject(i);
                MediaBlock mediaBlock = new MediaBlock();
                mediaBlock.setHeader(jsonObjectBlock.optString("sub_head"));
                mediaBlock.setContent(jsonObjectBlock.optString("content"));
                JSONArray jsonArrayPhotos = jsonObjectBlock
                        .optJSONArray("photos");
                if (jsonArrayPhotos != null) {
                    for (int j = 0; j < jsonArrayPhotos.length(); j++) {
                        mediaBlock.addPhotoList(getPhotoFromJson(jsonArrayPhotos
                                .getJSONObject(j)));
                    }
                }
                news.addBlockList(mediaBlock);
            }
        }

        // Related entries come from the top-level object, not from "art", and take their section
        // id from "psec_id".
        JSONArray jsonArrayCrn = jsonObjectMaster.optJSONArray("crn");
        if (jsonArrayCrn != null) {

            for (int i = 0; i < jsonArrayCrn.length(); i++) {
                JSONObject jsonObjectCrn = jsonArrayCrn.getJSONObject(i);
                News crn = new News();
                crn.setIssueId(jsonObjectCrn.optInt("issue_id"));
                crn.setSectionId(jsonObjectCrn.optInt("psec_id"));
                crn.setArticleId(jsonObjectCrn.optInt("art_id"));

                crn.setTitle(jsonObjectCrn.optString("title"));

                // Only the text "1" turns the play icon on; a numeric 1 also reads as "1" through
                // optString, and any other value leaves it off.
                crn.setForceShowPlayIcon(jsonObjectCrn.optString("hasVideo")
                        .equals("1") ? true : false);

                // The same "listpic" URL becomes both the entry's first image and its list image.
                crn.addImage(new MediaImage(jsonObjectCrn
                        .optString("listpic")));
                crn.setListImg(jsonObjectCrn.optString("listpic"));
                crn.setListTabletImg(jsonObjectCrn.optString("tabletpic"));

                crn.setPostView(jsonObjectCrn.optInt("pv"));

                // issue_id is read once as an int for the id and again as yyyyMMdd text for the
                // publish date, which resolves to midnight in the device's default time zone. Text
                // that does not match throws ParseException; that is printed, and the publish date
                // stays unset.
                if (jsonObjectCrn.optString("issue_id") != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd",
                            Locale.US);
                    try {
                        Date date = sdf.parse(jsonObjectCrn
                                .optString("issue_id"));
                        long timestamp = date.getTime();
                        crn.setPublishDate(timestamp);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                news.addRelatedList(crn);
            }
        }

        // Recommended entries are mapped like related ones, except that no MediaImage is added,
        // only the list and tablet image URLs.
        JSONArray jsonArrayRecommend = jsonObjectMaster
                .optJSONArray("recommend");
        if (jsonArrayRecommend != null) {

            for (int i = 0; i < jsonArrayRecommend.length(); i++) {
                JSONObject jsonObjectRecommend = jsonArrayRecommend
                        .getJSONObject(i);
                News recommend = new News();
                recommend.setIssueId(jsonObjectRecommend.optInt("issue_id"));
                recommend.setSectionId(jsonObjectRecommend.optInt("psec_id"));
                recommend.setArticleId(jsonObjectRecommend.optInt("art_id"));

                recommend.setTitle(jsonObjectRecommend.optString("title"));

                recommend
                        .setForceShowPlayIcon(jsonObjectRecommend.optString(
                                "hasVideo").equals("1") ? true : false);

                recommend.setListImg(jsonObjectRecommend.optString("listpic"));
                recommend.setListTabletImg(jsonObjectRecommend.optString("tabletpic"));

                recommend.setPostView(jsonObjectRecommend.optInt("pv"));
                if (jsonObjectRecommend.optString("issue_id") != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd",
                            Locale.US);
                    try {
                        Date date = sdf.parse(jsonObjectRecommend
                                .optString("issue_id"));
                        long timestamp = date.getTime();
                        recommend.setPublishDate(timestamp);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                news.addRecommendedList(recommend);
            }
        }

        JSONArray jsonArrayPoll = jsonObjectMaster.optJSONArray("poll");
        if (jsonArrayPoll != null) {
            for (int i = 0; i < jsonArrayPoll.length(); i++) {
                JSONObject jsonObjectPoll = jsonArrayPoll.getJSONObject(i);
                Poll poll = new Poll();
                poll.setTitle(jsonObjectPoll.optString("title"));
                poll.setHasVideo(jsonObjectPoll.optString("hasVideo")
                        .equals("1") ? true : false);
                poll.setPollId(jsonObjectPoll.optInt("poll_id"));
                poll.setPollUrl(jsonObjectPoll.optString("poll_url"));
                // Start and end times are copied as ints with no unit conversion, unlike the
                // article dates above.
                poll.setPollStartTime(jsonObjectPoll.optInt("poll_starttime"));
                poll.setPollEndTime(jsonObjectPoll.optInt("poll_endtime"));

                poll.setImg(jsonObjectPoll.optString("img_url"));
                poll.setTabletImg(jsonObjectPoll.optString("tablet_img_url"));

                poll.setPromptImg(jsonObjectPoll.optString("prompt_img"));
                news.addPollList(poll);
            }
        }

        // setFbFeatureEnabled is called first with the category id and then with the columnist id;
        // both come from "art" and default to 0 when absent.
        news.setFbFeatureEnabled(context, jsonObjectArt.optInt("cat_id"));
        news.setFbFeatureEnabled(context, jsonObjectArt.optInt("columnist_id"));
    }

    /**
     * A missing width or height defaults to 16 and 9, so a photo without a size still gets a 16:9
     * ratio.
     */
    public MediaImage getPhotoFromJson(JSONObject jsonObjectPhoto) {
        MediaImage photo = new MediaImage();
        photo.setCaption(jsonObjectPhoto.optString("caption"));
        photo.setImg(jsonObjectPhoto.optString("image_path"));
        photo.setImgLarge(jsonObjectPhoto.optString("image_path_zoom"));
        photo.setWidth(jsonObjectPhoto.optInt("width", 16));
        photo.setHeight(jsonObjectPhoto.optInt("height", 9));

        return photo;
    }

    /**
     * Lines are joined without their terminators, which only drops whitespace between JSON tokens.
     * Decoding uses the platform default charset, and closing the reader also closes the caller's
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

        // Values written as :null become empty strings, so {"intro":null} turns into {"intro":""}
        // and optString and the Source_Pic_No check see "". Only the form with no space after the
        // colon is matched.
        result = result.replace(":null", ":\"\"");

        return result;
    }
}
