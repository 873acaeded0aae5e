/*
 * Serializable video description holding an id, caption, preview image URLs, a default video URL
 * and an optional JSON list of quality variants. All strings start as "", so the getters return
 * non-null unless a setter stores null. The JSON in videos is parsed on each call to
 * getVideoPathByQualityId or hasMultiQuality, and every failure falls back to the single video URL
 * or to false.
 */
package com.zalnodex.nga;

import java.io.Serializable;

import org.json.JSONArray;

public class MediaVideo implements Serializable {
	private static final long serialVersionUID = 6271957185217379155L;

	String id;
	String caption;
	String img;
	String imgLarge;
	String video;
	String videos;
	String snsUrl;
	int width;
	int height;
	int viewCnt;

	/**
	 * A 16:9 default keeps getHeight(int) from dividing by zero.
	 */
	public MediaVideo() {
		id = "";
		caption = "";
		img = "";
		imgLarge = "";
		video = "";
		videos = "";
		snsUrl = "";
		width = 16;
		height = 9;

		viewCnt = 0;
	}

	public String getCaption() {
		return caption;
	}

	public int getHeight() {
		return height;
	}

	public String getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public String getImgLarge() {
		return (imgLarge != null && imgLarge.length() > 0) ? imgLarge
				: getImg();
	}

	public String getSnsUrl() {
		return snsUrl;
	}

	public String getVideo() {
		return video;
	}

	/**
	 * Expects videos to be a JSON array of objects with "quality" and "url" strings, and returns
	 * the url of the first exact quality match. No match, the default "" value or a malformed
	 * entry all end at the video fallback; parse errors are printed first.
	 */
	public String getVideoPathByQualityId(String quality) {
		try {
			JSONArray array = new JSONArray(videos);
			for (int i = 0; i < array.length(); i++) {
				if (array.getJSONObject(i).getString("quality").equals(quality))
					return array.getJSONObject(i).getString("url");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return video;
	}

	public int getViewCnt() {
		return viewCnt;
	}

	public int getWidth() {
		return width;
	}

	/**
	 * True only when videos parses as a JSON array with at least one element; "" and invalid JSON
	 * give false.
	 */
	public boolean hasMultiQuality() {
		try {
			JSONArray array = new JSONArray(videos);
			return array.length() > 0;
		} catch (Exception e) {
			return false;
		}
	}

	public boolean isValid() {
		// Valid when a video URL is present or when the id is exactly "-101".
		return (video.length() > 0) || id.equals("-101");
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setImgLarge(String imgLarge) {
		this.imgLarge = imgLarge;
	}

	public void setSnsUrl(String snsUrl) {
		this.snsUrl = snsUrl;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	public void setVideos(String videos) {
		this.videos = videos;
	}

	public void setViewCnt(int viewCnt) {
		this.viewCnt = viewCnt;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * Get the best height depending on image ratio and layout width.
	 * 
	 * @param width layout width
	 * @return height keeping the video ratio
	 */
	public int getHeight(int width) {
		// Same integer ratio math as MediaImage: 320 * 9 / 16 = 180. A stored width of 0 throws
		// ArithmeticException.
		return width * height / this.width;
	}

}
