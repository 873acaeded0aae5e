/*
 * Holds one poll's title, id, start and end times, URL, images and a video flag, each read and
 * written through plain getters and setters. isValid always returns true, so News.addPollList
 * accepts every Poll passed to it. Every field except tabletImg starts as an empty string, zero or
 * false, so getTabletImg returns null until it is set.
 */
package com.dramenix.unit;

public class Poll {
    private static final long serialVersionUID = 6391639926730512321L;
	
    String title = "";
    int pollId = 0;
    /**
     * The start and end times are stored as the int values given; this class never compares or
     * converts them.
     */
    int pollStartTime = 0;
    int pollEndTime = 0;
    String pollUrl = "";
    String promptImg = "";
    String img = "";
    String tabletImg;
    boolean hasVideo = false;
    
    public boolean isValid() {
    	return true;
    }
    
    /*
     * Getters and setters
     */
    
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public int getPollId() {
		return pollId;
	}
	
	public void setPollId(int pollId) {
		this.pollId = pollId;
	}
	
	public int getPollStartTime() {
		return pollStartTime;
	}
	
	public void setPollStartTime(int pollStartTime) {
		this.pollStartTime = pollStartTime;
	}
	
	public int getPollEndTime() {
		return pollEndTime;
	}
	
	public void setPollEndTime(int pollEndTime) {
		this.pollEndTime = pollEndTime;
	}
	
	public String getPollUrl() {
		return pollUrl;
	}
	
	public void setPollUrl(String pollUrl) {
		this.pollUrl = pollUrl;
	}
	
	public String getPromptImg() {
		return promptImg;
	}
	
	public void setPromptImg(String promptImg) {
		this.promptImg = promptImg;
	}
	
	public String getImg() {
		return img;
	}
	
	public void setImg(String img) {
		this.img = img;
	}
	
	public String getTabletImg() {
		return tabletImg;
	}
	
	public void setTabletImg(String tabletImg) {
		this.tabletImg = tabletImg;
	}
	
	public boolean isHasVideo() {
		return hasVideo;
	}
	
	public void setHasVideo(boolean hasVideo) {
		this.hasVideo = hasVideo;
	}

}
