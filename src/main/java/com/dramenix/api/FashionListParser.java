/*
 * Turns a channel listing read as JSON into News items and appends them to the caller's list. The
 * apiResult argument receives channel metadata. Highlight entries are added first and get special
 * layouts by count. Articles follow and are kept only when valid. Each entry goes through
 * parseNews, which sets ids, links, social counters and the media group, then lets the News settle
 * its layout.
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

public class FashionListParser extends DefaultHandler {

	APIResult apiResult;

	List<News> newsList;

	public FashionListParser(APIResult apiResult, List<News> newsList) {
		this.apiResult = apiResult;
		this.newsList = newsList;
	}

	public void parse(InputStream stream) throws IOException, JSONException {

		JSONObject obj = new JSONObject(getStringFromIS(stream));

		// The "channel" object is required, so parsing stops before any item is added if it is
		// absent. Its bg_img goes into the status field and the server timestamp into the payload.
		JSONObject channelObj = obj.getJSONObject("channel");
		apiResult.setStatus(channelObj.optString("bg_img"));
		apiResult.setPayload(channelObj.optLong("current_servertimestamp"));

		JSONArray arr = obj.optJSONArray("highlight");
		if (arr != null) {
			for (int i = 0; i < arr.length(); i++) {
				newsList.add(parseNews(arr.getJSONObject(i)));
			}

			// The size check counts the whole list, including any items the caller had already put
			// in it. With one highlight, item 0 gets Highlight1. With two or more, items 0 and 1
			// get Highlight2.
			if (newsList.size() == 1) {
				newsList.get(0).setLayout(ListLayout.Highlight1);
			}

			if (newsList.size() > 1) {
				newsList.get(0).setLayout(ListLayout.Highlight2);
				newsList.get(1).setLayout(ListLayout.Highlight2);
			}
		}

		arr = obj.optJSONArray("articles");
		if (arr != null) {
			for (int j = 0; j < arr.length(); j++) {

				News n = parseNews(arr.getJSONObject(j));
				// Highlights are added unconditionally, but an article is dropped when isValid is
				// false.
				if (n.isValid()) {
					newsList.add(n);
				}
			}
		}

	}

	private News parseNews(JSONObject obj) throws JSONException {
		News n = new News();

		n.setIssueId(obj.optInt("issue_id"));
		n.setSectionId(obj.optInt("sec_id"));
		n.setSubSectionId(obj.optInt("subsec_id"));
		n.setArticleId(obj.optInt("art_id"));
		n.setSourcePicNumber(obj.optInt("Source_Pic_No"));
		n.setGalleryType(obj.optString("GalleryType"));

		n.setLink(obj.optString("link"));
		n.setTitle(obj.optString("title"));

		n.setPublishDate(obj.optLong("pub_date") * 1000);
		// A missing layout_type reads as 0 before ListLayout.get maps it.
		n.setLayout(ListLayout.get(obj.optInt("layout_type", 0)));

		JSONObject socialObj = obj.optJSONObject("social");
		if (socialObj != null) {
			n.setVideoView(socialObj.optInt("vv"));
			n.setPostView(socialObj.optInt("pv"));
			n.setFbLike(socialObj.optInt("fblike"));
			n.setFbComment(socialObj.optInt("fbcomment"));
		}

		JSONArray arr = obj.optJSONArray("media:group");
		if (arr != null) {
			for (int i = 0; i < arr.length(); i++) {
				// One media entry may hold both an image and a video, and then both are added.
				JSONObject media = arr.getJSONObject(i);
				JSONObject photoObj = media.optJSONObject("image");
				JSONObject videoObj = media.optJSONObject("video");

				if (photoObj != null) {
					MediaImage img = new MediaImage();
					img.setCaption(photoObj.optString("title"));
					img.setImg(photoObj.optString("url_single"));
					img.setImgLarge(photoObj.optString("url_large"));
					img.setImgCropped(photoObj.optString("url"));
					// Missing sizes default to 16 by 9.
					img.setWidth(photoObj.optInt("width_large", 16));
					img.setHeight(photoObj.optInt("height_large", 9));
					n.addImage(img);
				}

				if (videoObj != null) {
					MediaVideo video = new MediaVideo();
					video.setCaption(videoObj.optString("title"));
					video.setImg(videoObj.optString("thumbnail"));
					video.setImgLarge(videoObj.optString("thumbnail_large"));
					video.setWidth(videoObj.optInt("width", 16));
					video.setHeight(videoObj.optInt("height", 9));
					video.setVideo(videoObj.optString("url"));

					n.addVideo(video);
				}
			}
		}

		// This runs only after all media are attached, so the layout check can see the images and
		// videos.
		n.checkLayoutType();

		return n;
	}

	public String getStringFromIS(InputStream stream) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
		StringBuffer sb = new StringBuffer();
		String line = null;
		while ((line = reader.readLine()) != null) {
			sb.append(line);
		}
		reader.close();
		// Unlike the detail parser, JSON nulls are left as they are here.
		return sb.toString();
	}

}
