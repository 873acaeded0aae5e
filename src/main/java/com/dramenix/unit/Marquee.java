package com.dramenix.unit;

/**
 * One line of the scrolling quick-news bar: a title that opens an article (menu, section, issue
 * and article ids) or, without them, a URL.
 */
public class Marquee {
	String title = "";
	String url = "";
	String mid = "";
	String sid = "";
	String iid = "";
	String aid = "";

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getIid() {
		return iid;
	}

	public void setIid(String iid) {
		this.iid = iid;
	}

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}
}
