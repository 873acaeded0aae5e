/*
 * Collects the string values of one tracking event and turns them into HTTP request parameters for
 * the pixel endpoint. Each setter stores its argument and returns this so calls can be chained;
 * setRS is the one exception and returns nothing. build copies every field through its getter into
 * a RequestParams, under the matching EventField key. The non-video getters turn null or empty
 * values into an empty string, so every non-video key is always present. The four video fields are
 * added only for a video event, and their getters return the stored value unchanged. Values are
 * kept exactly as given, with no checks or trimming.
 */
package com.dramenix.pixel.tracker;

import android.text.TextUtils;

import com.loopj.android.http.RequestParams;

public class EventBuilder {

  /**
   * Returned by the non-video getters for any null or empty field. For example, a region that was
   * never set still produces a REGION parameter, with value "".
   */
  public static final String EMPTY_STRING = "";

  /**
   * Page-level fields; PixelTracker fills region, product and site once, in its constructor.
   */
  private String region;
  private String product;
  private String cat;
  private String site;
  private String ch;
  private String section;
  private String subSect;
  private String subSubSect;
  private String auth;
  private String issueId;
  private String menu;
  private String media;
  private String content;
  private String contentId;
  private String title;
  private String news;
  private String edm;
  private String action;
  private String platform;
  private String version;
  private String device;
  private String did;
  private String depth;
  /**
   * uid and gigyaId are overwritten from the Account by PixelTracker before each send.
   */
  private String uid;
  private String gigyaId;
  private String session;
  /**
   * Coordinates are kept as text. PixelTracker writes String.valueOf of a Location's latitude and
   * longitude here, or null when no location is known.
   */
  private String latitude;
  private String longitude;
  /**
   * timestamp and randomNumber are also refreshed by PixelTracker on every send.
   */
  private String timestamp;
  private String randomNumber;
  private String os;
  private String screenSize;

  // Video Related
  private String videoLength;
  private String videoDuration;
  private String videoPlayId;
  private String videoPath;

  /**
   * Sets no defaults, so every field starts null. Until its setter is called, each non-video field
   * reads back as an empty string.
   */
  public EventBuilder() {
  }

  /**
   * Setters only assign and return this. A chain like new
   * EventBuilder().setRegion("r").setSection("s") leaves every other field null.
   */
  public EventBuilder setRegion(String defaultRegion) {
    this.region = defaultRegion;
    return this;
  }

  public EventBuilder setProduct(String defaultProduct) {
    this.product = defaultProduct;
    return this;
  }

  public EventBuilder setCategory(String defaultCat) {
    this.cat = defaultCat;
    return this;
  }

  public EventBuilder setSite(String defaultSite) {
    this.site = defaultSite;
    return this;
  }

  /**
   * Channel, section and the two subsection levels are sent as CH, SECTION, SUBSECT and
   * SUBSUBSECT.
   */
  public EventBuilder setChannel(String newCh) {
    this.ch = newCh;
    return this;
  }

  public EventBuilder setSection(String newSect) {
    this.section = newSect;
    return this;
  }

  public EventBuilder setSubSection(String newSubSect) {
    this.subSect = newSubSect;
    return this;
  }

  public EventBuilder setSubSubSection(String newSubSubSect) {
    this.subSubSect = newSubSubSect;
    return this;
  }

  public EventBuilder setAuth(String newAuth) {
    this.auth = newAuth;
    return this;
  }

  public EventBuilder setIssueId(String newIssueId) {
    this.issueId = newIssueId;
    return this;
  }

  // PX
  public EventBuilder setMenu(String newMenu) {
    this.menu = newMenu;
    return this;
  }

  public EventBuilder setMedia(String newMedia) {
    this.media = newMedia;
    return this;
  }

  public EventBuilder setContent(String newContent) {
    this.content = newContent;
    return this;
  }

  /**
   * Stored as contentId, read back by getCid and sent under the CID key.
   */
  public EventBuilder setContentId(String newContentId) {
    this.contentId = newContentId;
    return this;
  }

  public EventBuilder setTitle(String newTitle) {
    this.title = newTitle;
    return this;
  }

  // EDM
  public EventBuilder setNews(String newNews) {
    this.news = newNews;
    return this;
  }

  public EventBuilder setEdm(String newEdm) {
    this.edm = newEdm;
    return this;
  }

  // ACTION
  public EventBuilder setAction(String newAction) {
    this.action = newAction;
    return this;
  }

  // SYSTEM
  public EventBuilder setPlatform(String newPlatform) {
    this.platform = newPlatform;
    return this;
  }

  public EventBuilder setVersion(String newVersion) {
    this.version = newVersion;
    return this;
  }

  public EventBuilder setDevice(String newDevice) {
    this.device = newDevice;
    return this;
  }

  // USER
  public EventBuilder setDid(String newDid) {
    this.did = newDid;
    return this;
  }

  /**
   * Depth is held as text; PixelTracker seeds it with "0" and nothing here changes it.
   */
  public EventBuilder setDepth(String newDepth) {
    this.depth = newDepth;
    return this;
  }

  public EventBuilder setUid(String newUID) {
    this.uid = newUID;
    return this;
  }

  public EventBuilder setGigyaId(String newGigyaId) {
    this.gigyaId = newGigyaId;
    return this;
  }

  public EventBuilder setSession(String newSession) {
    this.session = newSession;
    return this;
  }

  // LOCATION
  public EventBuilder setLat(String newLatitude) {
    this.latitude = newLatitude;
    return this;
  }

  public EventBuilder setLon(String newLongitude) {
    this.longitude = newLongitude;
    return this;
  }

  public EventBuilder setTS(String newTimestamp) {
    this.timestamp = newTimestamp;
    return this;
  }

  public EventBuilder setSZ(String newScreenSize) {
    this.screenSize = newScreenSize;
    return this;
  }

  public EventBuilder setOS(String newOS) {
    this.os = newOS;
    return this;
  }

  // PIXEL SPECIFIC
  public void setRS(String newRandomNumber) {
    // Because this returns void rather than this, it cannot sit inside a chain; fillDynamicValues
    // calls it as a separate statement.
    randomNumber = newRandomNumber;
  }

  // Video
  public EventBuilder setVideoLength(String newVideoLength) {
    this.videoLength = newVideoLength;
    return this;
  }

  public EventBuilder setVideoDuration(String newVideoDuration) {
    this.videoDuration = newVideoDuration;
    return this;
  }

  public EventBuilder setVideoPlayId(String newVideoPlayId) {
    this.videoPlayId = newVideoPlayId;
    return this;
  }

  public EventBuilder setVideoPath(String newVideoPath) {
    this.videoPath = newVideoPath;
    return this;
  }

  /**
   * Creates a new RequestParams on each call, so the same builder can be built again after its
   * fields change. With isVideo false, the result holds 32 keys: 10 page, 5 PX, 2 EDM, 1 event, 5
   * system, 3 user, 2 location and 4 pixel. With isVideo true it also holds the four video keys,
   * 36 in all.
   */
  public RequestParams build(boolean isVideo) {
    RequestParams params = new RequestParams();

    // page level
    params.put(EventField.KEY_REGION, this.getRegion());
    params.put(EventField.KEY_PRODUCT, this.getProduct());
    params.put(EventField.KEY_CAT, this.getCat());
    params.put(EventField.KEY_SITE, this.getSite());
    params.put(EventField.KEY_CH, this.getCh());
    params.put(EventField.KEY_SECTION, this.getSection());
    params.put(EventField.KEY_SUBSECT, this.getSubSect());
    params.put(EventField.KEY_SUBSUBSECT, this.getSubSubSect());
    params.put(EventField.KEY_AUTH, this.getAuth());
    params.put(EventField.KEY_ISSUEID, this.getIssueId());

    // PX
    params.put(EventField.KEY_MENU, this.getMenu());
    params.put(EventField.KEY_MEDIA, this.getMedia());
    params.put(EventField.KEY_CONTENT, this.getContent());
    params.put(EventField.KEY_CID, this.getCid());
    params.put(EventField.KEY_TITLE, this.getTitle());

    // EDM
    params.put(EventField.KEY_NEWS, this.getNews());
    params.put(EventField.KEY_EDM, this.getEdm());

    // EVENT
    params.put(EventField.KEY_ACTION, this.getAction());

    // SYSTEM
    params.put(EventField.KEY_PLATFORM, this.getPlatform());
    params.put(EventField.KEY_VERSION, this.getVersion());
    params.put(EventField.KEY_DEVICE, this.getDevice());
    params.put(EventField.KEY_DID, this.getDid());
    params.put(EventField.KEY_DEPTH, this.getDepth());

    // USER
    params.put(EventField.KEY_UID, this.getUid());
    params.put(EventField.KEY_GIGYAID, this.getGigyaId());
    params.put(EventField.KEY_SESS, this.getSess());

    // LOCATION
    params.put(EventField.KEY_LAT, this.getLat());
    params.put(EventField.KEY_LON, this.getLon());

    // PIXEL SPECIFIC
    params.put(EventField.KEY_TS, this.getTS());
    // RS carries the value from setRS, which PixelTracker sets just before each send.
    params.put(EventField.KEY_RS, this.getRS());
    params.put(EventField.KEY_OS, this.getOS());
    params.put(EventField.KEY_SZ, this.getSZ());

    // Video keys are added only here. A build with false leaves them out even when the video
    // fields were set.
    if (isVideo) {
      params.put(EventField.KEY_VIDEO_LENGTH, this.getVideoLength());
      params.put(EventField.KEY_VIDEO_DURATION, this.getVideoDuration());
      params.put(EventField.KEY_VIDEO_PLAYID, this.getVideoPlayId());
      params.put(EventField.KEY_VIDEO_PATH, this.getVideoPath());
    }

    return params;
  }

  // getter
  // PAGE
  public String getRegion() {
    // Each getter below uses TextUtils.isEmpty, so it maps null and "" alike to EMPTY_STRING and
    // otherwise returns the field as stored. A value of " " is not empty and passes through
    // unchanged.
    return TextUtils.isEmpty(this.region) ? EMPTY_STRING : this.region;
  }

  public String getProduct() {
    return TextUtils.isEmpty(this.product) ? EMPTY_STRING : this.product;
  }

  public String getCat() {
    return TextUtils.isEmpty(this.cat) ? EMPTY_STRING : this.cat;
  }

  public String getSite() {
    return TextUtils.isEmpty(this.site) ? EMPTY_STRING : this.site;
  }

  public String getCh() {
    return TextUtils.isEmpty(this.ch) ? EMPTY_STRING : this.ch;
  }

  public String getSection() {
    return TextUtils.isEmpty(this.section) ? EMPTY_STRING : this.section;
  }

  public String getSubSect() {
    return TextUtils.isEmpty(this.subSect) ? EMPTY_STRING : this.subSect;
  }

  public String getSubSubSect() {
    return TextUtils.isEmpty(this.subSubSect) ? EMPTY_STRING : this.subSubSect;
  }

  public String getAuth() {
    return TextUtils.isEmpty(this.auth) ? EMPTY_STRING : this.auth;
  }

  public String getIssueId() {
    return TextUtils.isEmpty(this.issueId) ? EMPTY_STRING : this.issueId;
  }

  // PX
  public String getMenu() {
    return TextUtils.isEmpty(this.menu) ? EMPTY_STRING : this.menu;
  }

  public String getMedia() {
    return TextUtils.isEmpty(this.media) ? EMPTY_STRING : this.media;
  }

  public String getContent() {
    return TextUtils.isEmpty(this.content) ? EMPTY_STRING : this.content;
  }

  public String getCid() {
    return TextUtils.isEmpty(this.contentId) ? EMPTY_STRING : this.contentId;
  }

  public String getTitle() {
    return TextUtils.isEmpty(this.title) ? EMPTY_STRING : this.title;
  }

  // EDM
  public String getNews() {
    return TextUtils.isEmpty(this.news) ? EMPTY_STRING : this.news;
  }

  public String getEdm() {
    return TextUtils.isEmpty(this.edm) ? EMPTY_STRING : this.edm;
  }

  // EVENT
  public String getAction() {
    return TextUtils.isEmpty(this.action) ? EMPTY_STRING : this.action;
  }

  // SYSTEM
  public String getPlatform() {
    return TextUtils.isEmpty(this.platform) ? EMPTY_STRING : this.platform;
  }

  public String getVersion() {
    return TextUtils.isEmpty(this.version) ? EMPTY_STRING : this.version;
  }

  public String getDevice() {
    return TextUtils.isEmpty(this.device) ? EMPTY_STRING : this.device;
  }

  // USER
  public String getDid() {
    return TextUtils.isEmpty(this.did) ? EMPTY_STRING : this.did;
  }

  public String getDepth() {
    return TextUtils.isEmpty(this.depth) ? EMPTY_STRING : this.depth;
  }

  public String getUid() {
    return TextUtils.isEmpty(this.uid) ? EMPTY_STRING : this.uid;
  }

  public String getGigyaId() {
    return TextUtils.isEmpty(this.gigyaId) ? EMPTY_STRING : this.gigyaId;
  }

  public String getSess() {
    return TextUtils.isEmpty(this.session) ? EMPTY_STRING : this.session;
  }

  // LOCATION
  public String getLat() {
    return TextUtils.isEmpty(this.latitude) ? EMPTY_STRING : this.latitude;
  }

  public String getLon() {
    return TextUtils.isEmpty(this.longitude) ? EMPTY_STRING : this.longitude;
  }

  // PIXEL SPECIFIC
  public String getTS() {
    return TextUtils.isEmpty(this.timestamp) ? EMPTY_STRING : this.timestamp;
  }

  public String getRS() {
    return TextUtils.isEmpty(this.randomNumber) ? EMPTY_STRING : this.randomNumber;
  }

  public String getSZ() {
    return TextUtils.isEmpty(this.screenSize) ? EMPTY_STRING : this.screenSize;
  }

  public String getOS() {
    return TextUtils.isEmpty(this.os) ? EMPTY_STRING : this.os;
  }

  // Video Related
  public String getVideoLength() {
    // Unlike the getters above, the four video getters return the field as stored. An unset video
    // field therefore stays null when build passes it on.
    return this.videoLength;
  }

  public String getVideoDuration() {
    return this.videoDuration;
  }

  public String getVideoPlayId() {
    return this.videoPlayId;
  }

  public String getVideoPath() {
    return this.videoPath;
  }

  @Override
  public String toString() {
    // Prints the raw fields, not the getter values, so Java string concatenation shows unset
    // fields as null. The result plays no part in building the request.
    return "EventBuilder{" +
        "mRegion='" + region + '\'' +
        ", mProduct='" + product + '\'' +
        ", mCat='" + cat + '\'' +
        ", mSite='" + site + '\'' +
        ", mCh='" + ch + '\'' +
        ", mSection='" + section + '\'' +
        ", mSubSect='" + subSect + '\'' +
        ", mSubSubSect='" + subSubSect + '\'' +
        ", mAuth='" + auth + '\'' +
        ", mIssueId='" + issueId + '\'' +
        ", mMenu='" + menu + '\'' +
        ", mMedia='" + media + '\'' +
        ", mContent='" + content + '\'' +
        ", mCid='" + contentId + '\'' +
        ", mTitle='" + title + '\'' +
        ", mNews='" + news + '\'' +
        ", mEdm='" + edm + '\'' +
        ", mAction='" + action + '\'' +
        ", mPlatform='" + platform + '\'' +
        ", mVersion='" + version + '\'' +
        ", mDevice='" + device + '\'' +
        ", mDid='" + did + '\'' +
        ", mDepth='" + depth + '\'' +
        ", mUid='" + uid + '\'' +
        ", mGigyaId='" + gigyaId + '\'' +
        ", mSess='" + session + '\'' +
        ", mLat='" + latitude + '\'' +
        ", mLon='" + longitude + '\'' +
        ", mTS='" + timestamp + '\'' +
        ", mRS='" + randomNumber + '\'' +
        ", mSZ='" + screenSize + '\'' +
        ", mOS='" + os + '\'' +
        ", mVideoLength='" + videoLength + '\'' +
        ", mVideoDuration='" + videoDuration + '\'' +
        ", mVideoPlayId='" + videoPlayId + '\'' +
        ", mVideoPath='" + videoPath + '\'' +
        '}';
  }
}
