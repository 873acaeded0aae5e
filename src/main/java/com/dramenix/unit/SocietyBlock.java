package com.dramenix.unit;

import java.io.Serializable;

/**
 * One tile of the fan group page: a picture (normal and 2x) that opens a link.
 */
public class SocietyBlock implements Serializable {
	private static final long serialVersionUID = -1530183718473016417L;

	String title = "";
	String imageUrl = "";
	String imageUrl2x = "";
	String linkUrl = "";
	int order = 0;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getImageUrl2x() {
		return imageUrl2x;
	}

	public void setImageUrl2x(String imageUrl2x) {
		this.imageUrl2x = imageUrl2x;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}
}
