package com.dramenix.unit;

import java.io.Serializable;

/**
 * A video of an article or of a video list: its stream URL, thumbnails and size.
 */
public class MediaVideo implements Serializable {
	private static final long serialVersionUID = 6271957185217379155L;

	String id = "";
	String caption = "";
	String img = "";
	String imgLarge = "";
	String video = "";
	int level = 0;
	int width = 16;
	int height = 9;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	/**
	 * Falls back to the small thumbnail when no large one is given.
	 */
	public String getImgLarge() {
		return (imgLarge != null && imgLarge.length() > 0) ? imgLarge : getImg();
	}

	public void setImgLarge(String imgLarge) {
		this.imgLarge = imgLarge;
	}

	public String getVideo() {
		return video;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	/**
	 * The height at the given width, keeping the video's aspect ratio.
	 */
	public int getHeight(int width) {
		return this.height * width / this.width;
	}

	/**
	 * A video needs a stream URL.
	 */
	public boolean isValid() {
		return video != null && video.length() > 0;
	}
}
