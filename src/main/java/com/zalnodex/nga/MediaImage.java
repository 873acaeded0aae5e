/*
 * Serializable image description holding normal, cropped and large URLs, a caption and a pixel
 * size. The URL getters fall back along the chain imgLarge, img, imgCropped, so each returns the
 * best URL that is set. isValid rests on that chain, and getHeight(int) scales a layout width by
 * the stored ratio.
 */
package com.zalnodex.nga;

import java.io.Serializable;

public class MediaImage implements Serializable {
	private static final long serialVersionUID = 6470156112133862999L;

	String caption;
	String img;
	String imgCropped;
	String imgLarge;
	int width;
	int height;

	/**
	 * Defaults to a 16:9 ratio so getHeight(int) has a non-zero divisor; caption stays null.
	 */
	public MediaImage() {
		img = "";
		imgLarge = "";
		imgCropped = "";
		width = 16;
		height = 9;
	}

	public MediaImage(String img) {
		this();
		this.img = img;
	}

	public MediaImage(String img, int width, int height) {
		this(img);
		this.width = width;
		this.height = height;
	}

	public String getCaption() {
		return caption;
	}

	public int getHeight() {
		return height;
	}

	public String getImg() {
		// A null or empty img falls back to imgCropped, which may itself be empty or null.
		return (img != null && img.length() > 0) ? img : getImgCropped();
	}

	public String getImgCropped() {
		return imgCropped;
	}

	public String getImgLarge() {
		// Through getImg, the fallback runs imgLarge, then img, then imgCropped.
		return (imgLarge != null && imgLarge.length() > 0) ? imgLarge
				: getImg();
	}

	public int getWidth() {
		return width;
	}

	public boolean isValid() {
		// True when any of the three URLs is non-empty; when imgLarge and img are empty and
		// imgCropped is null, this throws NullPointerException.
		return getImgLarge().length() > 0;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setImgCropped(String imgCropped) {
		this.imgCropped = imgCropped;
	}

	public void setImgLarge(String imgLarge) {
		this.imgLarge = imgLarge;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * Get the best height depending on image ratio and layout width.
	 * 
	 * @param width layout width
	 * @return height keeping the image ratio
	 */
	public int getHeight(int width) {
		// Integer math that multiplies before dividing: a width of 320 at 16x9 gives 320*9/16 =
		// 180. A fractional result is truncated, and a stored width of 0 throws
		// ArithmeticException.
		return width * height / this.width;
	}

	@Override
	public String toString() {
		return "MediaImage [caption="
				+ caption
				+ ", img="
				+ img
				+ ", imgCropped="
				+ imgCropped
				+ ", imgLarge="
				+ imgLarge
				+ ", width="
				+ width
				+ ", height="
				+ height + "]";
	}

}
