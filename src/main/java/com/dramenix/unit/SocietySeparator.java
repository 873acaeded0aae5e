package com.dramenix.unit;

import android.graphics.Color;

import java.io.Serializable;

/**
 * The title bar between the fan group tiles and the social tiles.
 */
public class SocietySeparator implements Serializable {
	private static final long serialVersionUID = 2871416829052930746L;

	String title = "";
	int fontColor = Color.BLACK;
	int fontSize = 0;
	String backgroundImageUrl = "";
	String backgroundImageUrl2x = "";

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getFontColor() {
		return fontColor;
	}

	/**
	 * An unparsable colour keeps the previous one.
	 */
	public void setFontColor(String fontColor) {
		try {
			this.fontColor = Color.parseColor(fontColor);
		} catch (IllegalArgumentException e) {
		}
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public String getBackgroundImageUrl() {
		return backgroundImageUrl;
	}

	public void setBackgroundImageUrl(String backgroundImageUrl) {
		this.backgroundImageUrl = backgroundImageUrl;
	}

	public String getBackgroundImageUrl2x() {
		return backgroundImageUrl2x;
	}

	public void setBackgroundImageUrl2x(String backgroundImageUrl2x) {
		this.backgroundImageUrl2x = backgroundImageUrl2x;
	}
}
