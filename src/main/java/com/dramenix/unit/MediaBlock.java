/*
 * Holds a header, body content and a list of MediaImage items for serialization. addPhotoList
 * keeps only images whose own isValid passes, and isValid here is true once any of the three parts
 * is non-empty.
 */
package com.dramenix.unit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaBlock implements Serializable {

	private static final long serialVersionUID = 6198424100275411515L;

	String header = "";
	String content = "";
	List<MediaImage> photoList = new ArrayList<MediaImage>();

	@Override
	public String toString() {
		return "MediaBlock [header=" + header + ", content=" + content
				+ ", photoList=" + photoList + "]";
	}

	public boolean isValid() {
		// Both strings start empty; a null passed to setHeader or setContent would throw here.
		return (header.length() > 0 || content.length() > 0 || photoList.size() > 0);
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<MediaImage> getPhotoList() {
		return photoList;
	}

	public void addPhotoList(MediaImage photo) {
		if (photo.isValid()) {
			this.photoList.add(photo);
		}
	}
}
