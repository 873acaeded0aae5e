package com.dramenix.unit;

import android.content.Context;

import com.dramenix.utilities.DateUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The Class LiveSubject.
 */
public class LiveSubject implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 6391639921000204069L;

	/** The Constant dtdf. */
	public static final SimpleDateFormat dtdf = new SimpleDateFormat(
			"yyyy/MM/dd HH:mm", Locale.US);

	/** The cat id. */
	int catId;
	
	/** The chat topic id. */
	String chatTopicId;

	/** The subject id. */
	int subjectId;

	/** The tile id. */
	int tileId;

	/** The title. */
	String title;

	/** The display style. */
	String displayStyle;

	/** The youtube status. */
	String youtubeStatus;

	/** The img. */
	String img;

	/** The sixteen x nineteen img. */
	String sixteenXNineteenImg;

	/** The comming soon img. */
	String commingSoonImg;

	/** The play img. */
	String playImg;

	/** The start img. */
	String startImg;

	/** The pause img. */
	String pauseImg;

	/** The end img. */
	String endImg;

	/** The error img. */
	String errorImg;

	/** The third party stream. */
	String thirdPartyStream;

	/** The mp4 stream list. */
	List<String> mp4StreamList = new ArrayList<String>();

	/** The m3u8 stream list. */
	List<String> m3u8StreamList = new ArrayList<String>();

	/** The stream style. */
	int streamStyle;

	/** The stream title. */
	String streamTitle;

	/** The fb meta title. */
	String fbMetaTitle;

	/** The fb meta description. */
	String fbMetaDescription;

	/** The fb meta img. */
	String fbMetaImg;

	/** The create time. */
	String createTime;

	/** The down time. */
	String downTime;

	/** The up time. */
	String upTime;

	/** The live start time. */
	String liveStartTime;

	/** The live end time. */
	String liveEndTime;

	/**
	 * 取得catId.
	 * 
	 * @return catId
	 */
	public int getCatId() {
		// The accessors store values as given, with no validation. String fields stay null until
		// set, while both stream lists start empty.
		return catId;
	}

	/**
	 * 設定catId.
	 * 
	 * @param catId
	 *            catId
	 */
	public void setCatId(int catId) {
		this.catId = catId;
	}

	/**
	 * 取得chatTopicId.
	 * 
	 * @return chatTopicId
	 */
	public String getChatTopicId() {
		return chatTopicId;
	}

	/**
	 * 設定chatTopicId.
	 * 
	 * @param chatTopicId
	 *            chatTopicId
	 */
	public void setChatTopicId(String chatTopicId) {
		this.chatTopicId = chatTopicId;
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////
	// /////////////////////// MARK: Subject per setion
	// //////////////////////////////////////////////////////////////////////////////////				
	
	/**
	 * 取得subjectId.
	 * 
	 * @return subjectId
	 */
	public int getSubjectId() {
		return subjectId;
	}

	/**
	 * 設定subjectId.
	 * 
	 * @param subjectId
	 *            subjectId
	 */
	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}

	/**
	 * Gets the tile id.
	 *
	 * @return the tile id
	 */
	public int getTileId() {
		return tileId;
	}

	/**
	 * Sets the tile id.
	 *
	 * @param tileId the new tile id
	 */
	public void setTileId(int tileId) {
		this.tileId = tileId;
	}

	
	/**
	 * Gets the title.
	 *
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 設定title.
	 * 
	 * @param title
	 *            title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 取得displayStyle.
	 * 
	 * @return displayStyle
	 */
	public String getDisplayStyle() {
		return displayStyle;
	}

	/**
	 * 設定displayStyle.
	 * 
	 * @param displayStyle
	 *            displayStyle
	 */
	public void setDisplayStyle(String displayStyle) {
		this.displayStyle = displayStyle;
	}

	/**
	 * 取得youtubeStatus.
	 * 
	 * @return youtubeStatus
	 */
	public String getYoutubeStatus() {
		return youtubeStatus;
	}

	/**
	 * 設定youtubeStatus.
	 * 
	 * @param youtubeStatus
	 *            youtubeStatus
	 */
	public void setYoutubeStatus(String youtubeStatus) {
		this.youtubeStatus = youtubeStatus;
	}

	/**
	 * 取得img.
	 * 
	 * @return img
	 */
	public String getImg() {
		return img;
	}

	/**
	 * 設定img.
	 * 
	 * @param img
	 *            img
	 */
	public void setImg(String img) {
		this.img = img;
	}

	/**
	 * 取得sixteenXNineteenImg.
	 * 
	 * @return sixteenXNineteenImg
	 */
	public String getSixteenXNineteenImg() {
		return sixteenXNineteenImg;
	}

	/**
	 * 設定sixteenXNineteenImg.
	 * 
	 * @param sixteenXNineteenImg
	 *            sixteenXNineteenImg
	 */
	public void setSixteenXNineteenImg(String sixteenXNineteenImg) {
		this.sixteenXNineteenImg = sixteenXNineteenImg;
	}

	/**
	 * 取得commingSoonImg.
	 * 
	 * @return commingSoonImg
	 */
	public String getCommingSoonImg() {
		return commingSoonImg;
	}

	/**
	 * 設定commingSoonImg.
	 * 
	 * @param commingSoonImg
	 *            commingSoonImg
	 */
	public void setCommingSoonImg(String commingSoonImg) {
		this.commingSoonImg = commingSoonImg;
	}

	/**
	 * 取得playImg.
	 * 
	 * @return playImg
	 */
	public String getPlayImg() {
		return playImg;
	}

	/**
	 * 設定playImg.
	 * 
	 * @param playImg
	 *            playImg
	 */
	public void setPlayImg(String playImg) {
		this.playImg = playImg;
	}

	/**
	 * 取得startImg.
	 * 
	 * @return startImg
	 */
	public String getStartImg() {
		return startImg;
	}

	/**
	 * 設定startImg.
	 * 
	 * @param startImg
	 *            startImg
	 */
	public void setStartImg(String startImg) {
		this.startImg = startImg;
	}

	/**
	 * 取得pauseImg.
	 * 
	 * @return pauseImg
	 */
	public String getPauseImg() {
		return pauseImg;
	}

	/**
	 * 設定pauseImg.
	 * 
	 * @param pauseImg
	 *            pauseImg
	 */
	public void setPauseImg(String pauseImg) {
		this.pauseImg = pauseImg;
	}

	/**
	 * 取得endImg.
	 * 
	 * @return endImg
	 */
	public String getEndImg() {
		return endImg;
	}

	/**
	 * 設定endImg.
	 * 
	 * @param endImg
	 *            endImg
	 */
	public void setEndImg(String endImg) {
		this.endImg = endImg;
	}

	/**
	 * 取得errorImg.
	 * 
	 * @return errorImg
	 */
	public String getErrorImg() {
		return errorImg;
	}

	/**
	 * 設定errorImg.
	 * 
	 * @param errorImg
	 *            errorImg
	 */
	public void setErrorImg(String errorImg) {
		this.errorImg = errorImg;
	}

	/**
	 * 取得streamStyle.
	 * 
	 * @return streamStyle
	 */
	public int getStreamStyle() {
		return streamStyle;
	}

	/**
	 * 設定streamStyle.
	 * 
	 * @param streamStyle
	 *            streamStyle
	 */
	public void setStreamStyle(int streamStyle) {
		this.streamStyle = streamStyle;
	}

	/**
	 * 取得streamTitle.
	 * 
	 * @return streamTitle
	 */
	public String getStreamTitle() {
		return streamTitle;
	}

	/**
	 * 設定streamTitle.
	 * 
	 * @param streamTitle
	 *            streamTitle
	 */
	public void setStreamTitle(String streamTitle) {
		this.streamTitle = streamTitle;
	}

	/**
	 * 取得fbMetaTitle.
	 * 
	 * @return fbMetaTitle
	 */
	public String getFbMetaTitle() {
		return fbMetaTitle;
	}

	/**
	 * 設定fbMetaTitle.
	 * 
	 * @param fbMetaTitle
	 *            fbMetaTitle
	 */
	public void setFbMetaTitle(String fbMetaTitle) {
		this.fbMetaTitle = fbMetaTitle;
	}

	/**
	 * 取得fbMetaDescription.
	 * 
	 * @return fbMetaDescription
	 */
	public String getFbMetaDescription() {
		return fbMetaDescription;
	}

	/**
	 * 設定fbMetaDescription.
	 * 
	 * @param fbMetaDescription
	 *            fbMetaDescription
	 */
	public void setFbMetaDescription(String fbMetaDescription) {
		this.fbMetaDescription = fbMetaDescription;
	}

	/**
	 * 取得fbMetaImg.
	 * 
	 * @return fbMetaImg
	 */
	public String getFbMetaImg() {
		return fbMetaImg;
	}

	/**
	 * 設定fbMetaImg.
	 * 
	 * @param fbMetaImg
	 *            fbMetaImg
	 */
	public void setFbMetaImg(String fbMetaImg) {
		this.fbMetaImg = fbMetaImg;
	}

	/**
	 * Gets the third party stream.
	 *
	 * @return the third party stream
	 */
	public String getThirdPartyStream() {
		return thirdPartyStream;
	}

	/**
	 * 設定thirdPartyStream.
	 * 
	 * @param thirdPartyStream
	 *            thirdPartyStream
	 */
	public void setThirdPartyStream(String thirdPartyStream) {
		this.thirdPartyStream = thirdPartyStream;
	}

	/**
	 * Gets the mp4 stream.
	 * 
	 * @param number
	 *            the number
	 * @return the mp4 stream
	 */
	public String getMp4Stream(int number) {
		String streamURL;

		// An empty list yields "", never null.
		if (getMp4StreamList() == null || getMp4StreamList().size() == 0)
			streamURL = "";
		else {
			// Any index at or past the end falls back to the first stream. For example, with 2
			// streams, number 5 returns entry 0. Negative indexes are passed to get unchanged.
			if (number >= getMp4StreamList().size())
				number = 0;

			streamURL = getMp4StreamList().get(number);
		}

		return streamURL;
	}

	/**
	 * Gets the mp4 stream list.
	 *
	 * @return the mp4 stream list
	 */
	public List<String> getMp4StreamList() {
		// This returns the live list, so additions made through it are also seen by getMp4Stream.
		return mp4StreamList;
	}

	/**
	 * Adds the mp4 stream list.
	 *
	 * @param TimestampStr
	 *            the stream to add
	 */
	public void addMp4StreamList(String TimestampStr) {
		// Entries are appended with no null or duplicate check. Insertion order decides which
		// index getMp4Stream returns.
		this.mp4StreamList.add(TimestampStr);
	}

	/**
	 * Gets the m3u8 stream.
	 * 
	 * @param number
	 *            the number
	 * @return the m3u8 stream
	 */
	public String getM3u8Stream(int number) {
		String streamURL;

		// This follows the same rules as getMp4Stream: an empty list gives "", and an index at or
		// past the end is replaced by 0.
		if (getM3u8StreamList() == null || getM3u8StreamList().size() == 0)
			streamURL = "";
		else {
			if (number >= getM3u8StreamList().size())
				number = 0;

			streamURL = getM3u8StreamList().get(number);
		}

		return streamURL;
	}

	/**
	 * Gets the m3u8 stream list.
	 *
	 * @return the m3u8 stream list
	 */
	public List<String> getM3u8StreamList() {
		// This returns the live list, so additions made through it are also seen by getM3u8Stream.
		return m3u8StreamList;
	}

	/**
	 * Adds the m3 u8 treamList.
	 *
	 * @param TimestampStr
	 *            the stream to add
	 */
	public void addM3U8treamList(String TimestampStr) {
		// Entries are appended with no checks. Insertion order decides the index used by
		// getM3u8Stream.
		this.m3u8StreamList.add(TimestampStr);
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////
	// /////////////////////// MARK: Time Management
	// //////////////////////////////////////////////////////////////////////////////////

	/**
	 * Gets the creates the time.
	 *
	 * @return the creates the time
	 */
	public String getCreateTime() {
		return createTime;
	}

	/**
	 * Sets the creates the time.
	 *
	 * @param createTime the new creates the time
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
	 * Gets the down time.
	 *
	 * @return the down time
	 */
	public String getDownTime() {
		return downTime;
	}

	/**
	 * Sets the down time.
	 *
	 * @param downTime the new down time
	 */
	public void setDownTime(String downTime) {
		this.downTime = downTime;
	}

	/**
	 * Gets the live start time.
	 *
	 * @return the live start time
	 */
	public String getLiveStartTime() {
		return liveStartTime;
	}

	/**
	 * Sets the live start time.
	 *
	 * @param liveStartTime the new live start time
	 */
	public void setLiveStartTime(String liveStartTime) {
		// The Date and formatting methods parse this value as whole seconds in decimal text. A
		// null or non-numeric value makes them throw NumberFormatException.
		this.liveStartTime = liveStartTime;
	}

	/**
	 * Gets the live start time in date.
	 *
	 * @return the live start time in date
	 */
	public Date getLiveStartTimeInDate() {
		// Seconds are converted to milliseconds, for example "1500" becomes 1,500,000 ms.
		return new Date(Long.parseLong(liveStartTime) * 1000);
	}

	/**
	 * Gets the formatted live start time.
	 *
	 * @param context
	 *            the context
	 * @return the formatted live start time
	 */
	public String getFormattedLiveStartTime(Context context) {
		// The shared dtdf pattern "yyyy/MM/dd HH:mm" is passed along with the millisecond value.
		// Locale.US keeps the digits ASCII.
		return DateUtils.parseDate(context,
				Long.parseLong(liveStartTime) * 1000, dtdf);
	}

	/**
	 * Gets the live end time.
	 *
	 * @return the live end time
	 */
	public String getLiveEndTime() {
		return liveEndTime;
	}

	/**
	 * Sets the live end time.
	 *
	 * @param liveEndTime the new live end time
	 */
	public void setLiveEndTime(String liveEndTime) {
		this.liveEndTime = liveEndTime;
	}

	/**
	 * Gets the live end time in date.
	 *
	 * @return the live end time in date
	 */
	public Date getLiveEndTimeInDate() {
		// liveEndTime uses the same seconds-to-milliseconds conversion as liveStartTime, with the
		// same parse rules.
		return new Date(Long.parseLong(liveEndTime) * 1000);
	}

	/**
	 * Gets the up time.
	 *
	 * @return the up time
	 */
	public String getUpTime() {
		return upTime;
	}

	/**
	 * Sets the up time.
	 *
	 * @param upTime the new up time
	 */
	public void setUpTime(String upTime) {
		this.upTime = upTime;
	}

	/**
	 * Checks if is valid.
	 *
	 * @return true, if is valid
	 */
	public boolean isValid() {
		// Every instance counts as valid; no field is inspected.
		return true;
	}

}
