package com.dramenix.unit;

import java.io.Serializable;

/**
 * The Class MediaImage.
 */
public class MediaImage implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 6470156112133862999L;

	/** The caption. */
	String caption;

	/** The img. */
	String img = "";

	/** The img large. */
	String imgLarge = "";

	/** The img cropped. */
	String imgCropped = "";

	/** The img280. */
	String img280 = "";

	/** The imgSize3. */
	String imgSize3;

	/** The width. */
	int width = 16;

	/** The height. */
	int height = 9;

	/** The photo outbound. */
	String photoOutbound = "";

	@Override
	public String toString() {
		// photoOutbound and imgSize3 are not included in this text.
		return "MediaImage [caption=" + caption + ", img=" + img
				+ ", imgCropped=" + imgCropped + ", imgLarge=" + imgLarge
				+ ", img280=" + img280 + ", width=" + width + ", height="
				+ height + "]";
	}

	/**
	 * Instantiates a new media image.
	 */
	public MediaImage() {
	}

	/**
	 * Instantiates a new media image.
	 *
	 * @param img the img
	 */
	public MediaImage(String img) {
		// Chaining to the no-arg constructor keeps the field defaults, such as "" URLs and a 16x9
		// size.
		this();
		this.img = img;
	}

	/**
	 * Instantiates a new media image.
	 *
	 * @param img the img
	 * @param width the width
	 * @param height the height
	 */
	public MediaImage(String img, int width, int height) {
		// Only the size is overridden; the remaining fields keep their defaults.
		this(img);
		this.width = width;
		this.height = height;
	}

	/**
	 * Checks if is valid.
	 *
	 * @return true, if is valid
	 */
	public boolean isValid() {
		// Because getImgLarge falls back through img and imgCropped, an image is valid if any of
		// those three is non-empty.
		return getImgLarge().length() > 0;
	}

	/**
	 * 取得caption.
	 * @return caption
	 */
	public String getCaption() {
		return caption;
	}

	/**
	 * 設定caption.
	 * @param caption caption
	 */
	public void setCaption(String caption) {
		this.caption = caption;
	}

	/**
	 * 取得photoOutbound.
	 * @return photoOutbound
	 */
	public String getPhotoOutbound() {
		return photoOutbound;
	}

	/**
	 * 設定photoOutbound.
	 * @param photoOutbound photoOutbound
	 */
	public void setPhotoOutbound(String photoOutbound) {
		this.photoOutbound = photoOutbound;
	}

	/**
	 * 取得imgLarge.
	 * @return imgLarge
	 */
	public String getImgLarge() {
		// The fallback order is imgLarge, then img, then imgCropped.
		return (imgLarge != null && imgLarge.length() > 0) ? imgLarge : getImg();
	}
	
	/**
	 * 取得imgCropped.
	 * @return imgCropped
	 */
	public String getImgCropped() {
		return imgCropped;
	}
	

	
	/**
	 * 設定imgCropped.
	 * @param imgCropped imgCropped
	 */
	public void setImgCropped(String imgCropped) {
		this.imgCropped = imgCropped;
	}
	
	/**
	 * 設定imgLarge.
	 * @param imgLarge imgLarge
	 */
	public void setImgLarge(String imgLarge) {
		this.imgLarge = imgLarge;
	}

	/**
	 * 取得img.
	 * @return img
	 */
	public String getImg() {
		// When img is null or empty, the cropped URL is used instead.
		return (img != null && img.length() > 0) ? img : getImgCropped();
	}

	/**
	 * 設定img.
	 * @param img img
	 */
	public void setImg(String img) {
		this.img = img;
	}

	/**
	 * 取得img280.
	 * @return img280
	 */
	public String getImg280() {
		// A null value is returned as "", so callers can test length() directly.
		return (img280!=null && img280.length()>0)? img280 : "";
	}
	
	/**
	 * 設定imgSize3.
	 * @param imgSize3 imgSize3
	 */
	public void setImgSize3(String imgSize3) {
		this.imgSize3 = imgSize3;
	}
	
	/**
	 * 取得imgSize3.
	 * @return imgSize3
	 */
	public String getImgSize3() {
		// A null value is returned as "", so callers can test length() directly.
		return (imgSize3 !=null && imgSize3.length()>0)? imgSize3 : "";
	}
	
	/**
	 * 設定img280.
	 * @param img280 img280
	 */
	public void setImg280(String img280) {
		this.img280 = img280;
	}

	/**
	 * 取得width.
	 * @return width
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * 設定width.
	 * @param width width
	 */
	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * 取得height.
	 * @return height
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * 設定height.
	 * @param height height
	 */
	public void setHeight(int height) {
		this.height = height;
	}
	
	/**
	 * Gets the height.
	 *
	 * @param width the width
	 * @return the height
	 */
	public int getHeight(int width) {
		// This scales the stored aspect ratio with integer division. With the default 16x9,
		// getHeight(320) is 180 and getHeight(100) is 56. A stored width of 0 throws
		// ArithmeticException.
		return this.height * width / this.width;
	}

}
