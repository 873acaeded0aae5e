/*
 * Serializable block of article media made of a header, body content and a list of images. The
 * constructor starts the strings as "" and the list as empty, and addPhotoList accepts only images
 * that pass MediaImage.isValid. isValid counts the block as usable when any of its three parts is
 * non-empty.
 */
package com.zalnodex.nga;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaBlock implements Serializable {
	private static final long serialVersionUID = 6198424100275411515L;

	String header;
	String content;
	List<MediaImage> photoList;

	public MediaBlock() {
		header = "";
		content = "";
		photoList = new ArrayList<MediaImage>();
	}

	/**
	 * Images without any usable URL are dropped silently; a null photo throws
	 * NullPointerException.
	 */
	public void addPhotoList(MediaImage photo) {
		if (photo.isValid()) {
			this.photoList.add(photo);
		}
	}

	public String getContent() {
		return content;
	}

	public String getHeader() {
		return header;
	}

	public List<MediaImage> getPhotoList() {
		return photoList;
	}

	/**
	 * A null header or content set through the setters makes this throw NullPointerException,
	 * because length() is called on each value without a null check.
	 */
	public boolean isValid() {
		boolean nonNull = (header.length() > 0) || (content.length() > 0)
				|| (photoList.size() > 0);
		return nonNull;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	@Override
	public String toString() {
		return "MediaBlock [header=" + header + ", content=" + content
				+ ", photoList=" + photoList + "]";
	}

}
