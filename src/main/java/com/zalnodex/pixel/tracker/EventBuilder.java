/*
 * Collects tracking values as strings through chainable setters and turns them into a
 * RequestParams query in build. Each getter maps null or empty to "", so build puts a key even for
 * unset values, except for the few keys guarded by a null check. The tracker type decides which
 * groups of keys go in: shared keys for every type, a larger set for page and video, AUTH only for
 * page, and the VIDEO- keys only for video. Custom key/value pairs live in a separate list that
 * must be created with initCustomEvents or setCustomEventParis before addCustomEvent, and they are
 * put after all fixed keys.
 */
package com.zalnodex.pixel.tracker;

import android.text.TextUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

public class EventBuilder {

    /**
     * Compared with PixelTracker.TYPE_PAGE and TYPE_VIDEO by isPage and isVideo. It stays 0 until
     * setTrackerType is called, and 0, TYPE_EVENT or any other value yields only the shared keys
     * plus ABT and custom pairs.
     */
    private int trackerType;

    private String gigyaId;
    private String ngsId;

    /**
     * The fields from adid through seg feed the shared keys that build sends for every tracker
     * type.
     */
    private String adid;
    private String omoProfileId;
    private String omoAccountId;
    private String ads;
    private String region;
    private String product;
    private String site;
    private String platform;
    private String version;
    private String lat;
    private String lon;
    private String sz;
    private String os;
    private String ts;
    private String session;
    private String rs;
    private String gender;
    private String age;
    private String seg;

    /**
     * Most of the fields from action through depth feed keys that build sends only for page and
     * video trackers; did goes with the shared keys, and abt is sent for every type.
     */
    private String action;
    private String device;
    private String category;
    private String channel;
    private String section;
    private String subSect;
    private String subSubSect;
    private String issueId;
    private String menu;
    private String media;
    private String content;
    private String cid;
    private String title;
    private String news;
    private String edm;
    private String did;
    private String nudid;
    private String src;
    private String keyword;
    private String wifi;
    private String bt;
    private String bat;
    private String abt;
    private String bid;
    private String blk;
    private String bloc;
    private String fbId;
    private String reference;
    private String depth;

    // Page only
    private String auth;

    // Video only
    private String videoLength;
    /**
     * Along with videoLength above and the fields through artid, read by build only when the
     * tracker type is TYPE_VIDEO.
     */
    private String videoDuration;
    private String videoPlayId;
    private String videoPath;
    private String auto;
    private String artid;

    /**
     * lang is sent as L and sVideo as SVIDEO, both for page and video trackers.
     */
    private String lang;
    private String sVideo;
    private ArrayList<CustomEventPair<String, String>> customEventPairs;

    @Deprecated
    private String uid;
    @Deprecated
    private String ocid;

    /**
     * Appends without checking for duplicate keys, so two pairs with the same key are both handed
     * to build in insertion order. Throws NullPointerException while the list is still null.
     */
    public EventBuilder addCustomEvent(String key, String value) {
        customEventPairs.add(new CustomEventPair<String, String>(key, value));
        return this;
    }

    /**
     * Each call creates a new RequestParams from the current field values, so the builder can be
     * changed and built again. Keys are put in a fixed order: shared, page/video, type-specific,
     * ABT, then custom pairs.
     */
    public RequestParams build() {
        RequestParams params = new RequestParams();

        // common parameters for page, video and event
        params.put("DID", getDid());
        params.put("ADID", getAdid());
        params.put("OMO_PID", getOMOProfileId());
        params.put("OMO_ACCID", getOMOAccountId());
        params.put("ADS", getAds());
        params.put("REGION", getRegion());
        params.put("PROD", getProduct());
        params.put("SITE", getSite());
        params.put("PLATFORM", getPlatform());
        params.put("VERSION", getVersion());
        params.put("LAT", getLat());
        params.put("LON", getLon());
        params.put("SZ", getSZ());
        params.put("OS", getOS());
        params.put("TS", getTS());
        params.put("SESS", getSess());
        params.put("RS", getRS());
        params.put("G", getGender());
        params.put("A", getAge());
        params.put("SEG", getSeg());

        // Page and video trackers both enter this block. A TYPE_EVENT tracker skips it and sends
        // only the twenty shared keys above, plus ABT and custom pairs when present.
        if (isPage() || isVideo()) {
            // ACTION through REF are put unconditionally here, each as "" when its field is unset.
            params.put("ACTION", getAction());
            params.put("DEVICE", getDevice());
            params.put("CAT", getCat());
            params.put("CH", getCh());
            params.put("SECTION", getSection());
            params.put("SUBSECT", getSubSect());
            params.put("SUBSUBSECT", getSubSubSect());
            params.put("ISSUEID", getIssueId());
            params.put("MENU", getMenu());
            params.put("MEDIA", getMedia());
            params.put("CONTENT", getContent());
            params.put("CID", getCid());
            params.put("TITLE", getTitle());
            params.put("NEWS", getNews());
            params.put("EDM", getEdm());
            params.put("DEPTH", getDepth());
            params.put("L", getLang());
            params.put("SRC", getSrc());
            params.put("KY", getKeyword());
            params.put("WIFI", getWifi());
            params.put("BT", getBt());
            params.put("BAT", getBat());
            params.put("BID", getBid());
            params.put("REF", getReference());

            // Checks the raw field, not the getter, so null leaves BLK out while an empty string
            // is still sent as BLK with an empty value.
            if (blk != null) {
                params.put("BLK", getBlk());
            }

            // BLOC follows the same rule: omitted only when the field is null.
            if (bloc != null) {
                params.put("BLOC", getBloc());
            }

            // FBID is always sent in this block, even when empty, unlike BLK and BLOC just above.
            params.put("FBID", getFbId());

            // AUTH is the only page-only key. The two checks cannot both pass, so AUTH and the
            // VIDEO- keys never appear together.
            if (isPage()) {
                params.put("AUTH", getAuth());
            }

            // A video tracker with none of these fields set still sends all six keys, each with an
            // empty value.
            if (isVideo()) {
                params.put("VIDEO-LENGTH", getVideoLength());
                params.put("VIDEO-DURATION", getVideoDuration());
                params.put("VIDEO-PLAYID", getVideoPlayId());
                params.put("VIDEO-PATH", getVideoPath());
                params.put("AUTO", getAuto());
                params.put("ARTID", getArtid());
            }

            // SVIDEO is sent for both page and video, after the type-specific keys.
            params.put("SVIDEO", getSVideo());
        }

        // Checked against the raw field as for BLK, and placed outside the page/video block so
        // event trackers send it too.
        if (abt != null) {
            params.put("ABT", getAbt());
        }

        // Custom pairs go in last, in list order. A null or empty list adds nothing, so build
        // works even if initCustomEvents was never called.
        if (customEventPairs != null && customEventPairs.size() > 0) {
            for (CustomEventPair<String, String> entry : customEventPairs) {
                // Each pair's first element becomes the key and its second the value, passed as
                // given without the empty-string mapping the getters apply.
                params.put(entry.first, entry.second);
            }
        }

        return params;
    }

    /**
     * Like every getter here, returns "" when the field is null or empty. For example,
     * setAbt(null) followed by getAbt() yields "" rather than null.
     */
    public String getAbt() {
        return TextUtils.isEmpty(abt) ? "" : abt;
    }

    public String getAction() {
        return TextUtils.isEmpty(action) ? "" : action;
    }

    public String getAdid() {
        return TextUtils.isEmpty(adid) ? "" : adid;
    }

    public String getAds() {
        return TextUtils.isEmpty(ads) ? "" : ads;
    }

    public String getAge() {
        return TextUtils.isEmpty(age) ? "" : age;
    }

    public String getArtid() {
        return TextUtils.isEmpty(artid) ? "" : artid;
    }

    public String getAuth() {
        return TextUtils.isEmpty(auth) ? "" : auth;
    }

    public String getAuto() {
        return TextUtils.isEmpty(auto) ? "" : auto;
    }

    public String getBat() {
        return TextUtils.isEmpty(bat) ? "" : bat;
    }

    public String getBid() {
        return TextUtils.isEmpty(bid) ? "" : bid;
    }

    public String getBlk() {
        return TextUtils.isEmpty(blk) ? "" : blk;
    }

    public String getBloc() {
        return TextUtils.isEmpty(bloc) ? "" : bloc;
    }

    public String getBt() {
        return TextUtils.isEmpty(bt) ? "" : bt;
    }

    public String getCat() {
        return TextUtils.isEmpty(category) ? "" : category;
    }

    public String getCh() {
        return TextUtils.isEmpty(channel) ? "" : channel;
    }

    public String getCid() {
        return TextUtils.isEmpty(cid) ? "" : cid;
    }

    public String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public String getDepth() {
        return TextUtils.isEmpty(depth) ? "" : depth;
    }

    public String getDevice() {
        return TextUtils.isEmpty(device) ? "" : device;
    }

    public String getDid() {
        return TextUtils.isEmpty(did) ? "" : did;
    }

    public String getEdm() {
        return TextUtils.isEmpty(edm) ? "" : edm;
    }

    public String getFbId() {
        return TextUtils.isEmpty(fbId) ? "" : fbId;
    }

    public String getGender() {
        return TextUtils.isEmpty(gender) ? "" : gender;
    }

    public String getGigyaId() {
        return TextUtils.isEmpty(gigyaId) ? "" : gigyaId;
    }

    public String getIssueId() {
        return TextUtils.isEmpty(issueId) ? "" : issueId;
    }

    public String getKeyword() {
        return TextUtils.isEmpty(keyword) ? "" : keyword;
    }

    public String getLang() {
        return TextUtils.isEmpty(lang) ? "" : lang;
    }

    public String getLat() {
        return TextUtils.isEmpty(lat) ? "" : lat;
    }

    public String getLon() {
        return TextUtils.isEmpty(lon) ? "" : lon;
    }

    public String getMedia() {
        return TextUtils.isEmpty(media) ? "" : media;
    }

    public String getMenu() {
        return TextUtils.isEmpty(menu) ? "" : menu;
    }

    public String getNews() {
        return TextUtils.isEmpty(news) ? "" : news;
    }

    public String getNgsId() {
        return TextUtils.isEmpty(ngsId) ? "" : ngsId;
    }

    public String getNudid() {
        return TextUtils.isEmpty(nudid) ? "" : nudid;
    }

    public String getOMOAccountId() {
        return TextUtils.isEmpty(omoAccountId) ? "" : omoAccountId;
    }

    public String getOMOProfileId() {
        return TextUtils.isEmpty(omoProfileId) ? "" : omoProfileId;
    }

    public String getOS() {
        return TextUtils.isEmpty(os) ? "" : os;
    }

    @Deprecated
    public String getOcid() {
        return TextUtils.isEmpty(ocid) ? "" : ocid;
    }

    public String getPlatform() {
        return TextUtils.isEmpty(platform) ? "" : platform;
    }

    public String getProduct() {
        return TextUtils.isEmpty(product) ? "" : product;
    }

    public String getRS() {
        return TextUtils.isEmpty(rs) ? "" : rs;
    }

    public String getReference() {
        return TextUtils.isEmpty(reference) ? "" : reference;
    }

    public String getRegion() {
        return TextUtils.isEmpty(region) ? "" : region;
    }

    public String getSVideo() {
        return TextUtils.isEmpty(sVideo) ? "" : sVideo;
    }

    public String getSZ() {
        return TextUtils.isEmpty(sz) ? "" : sz;
    }

    public String getSection() {
        return TextUtils.isEmpty(section) ? "" : section;
    }

    public String getSeg() {
        return TextUtils.isEmpty(seg) ? "" : seg;
    }

    public String getSess() {
        return TextUtils.isEmpty(session) ? "" : session;
    }

    public String getSite() {
        return TextUtils.isEmpty(site) ? "" : site;
    }

    public String getSrc() {
        return TextUtils.isEmpty(src) ? "" : src;
    }

    public String getSubSect() {
        return TextUtils.isEmpty(subSect) ? "" : subSect;
    }

    public String getSubSubSect() {
        return TextUtils.isEmpty(subSubSect) ? "" : subSubSect;
    }

    public String getTS() {
        return TextUtils.isEmpty(ts) ? "" : ts;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Deprecated
    public String getUid() {
        return TextUtils.isEmpty(uid) ? "" : uid;
    }

    public String getVersion() {
        return TextUtils.isEmpty(version) ? "" : version;
    }

    public String getVideoDuration() {
        return TextUtils.isEmpty(videoDuration) ? "" : videoDuration;
    }

    public String getVideoLength() {
        return TextUtils.isEmpty(videoLength) ? "" : videoLength;
    }

    public String getVideoPath() {
        return TextUtils.isEmpty(videoPath) ? "" : videoPath;
    }

    public String getVideoPlayId() {
        return TextUtils.isEmpty(videoPlayId) ? "" : videoPlayId;
    }

    public String getWifi() {
        return TextUtils.isEmpty(wifi) ? "" : wifi;
    }

    /**
     * Private type tests used only by build. At most one of them is true, and neither is true for
     * any type value other than TYPE_PAGE or TYPE_VIDEO.
     */
    private boolean isPage() {
        return trackerType == PixelTracker.TYPE_PAGE;
    }

    private boolean isVideo() {
        return trackerType == PixelTracker.TYPE_VIDEO;
    }

    /**
     * Clears the previous list before replacing it, so a list passed earlier to
     * setCustomEventParis is also emptied for anyone else holding it. Afterwards the builder
     * always holds a fresh empty list.
     */
    public EventBuilder initCustomEvents() {
        if (customEventPairs != null) {
            customEventPairs.clear();
        }
        customEventPairs = new ArrayList<>();
        return this;
    }

    /**
     * Setters store the value as given and return this for chaining. Null or empty values are
     * turned into "" only later, by the getters.
     */
    public EventBuilder setAbt(String abt) {
        this.abt = abt;
        return this;
    }

    public EventBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    public EventBuilder setAdid(String adid) {
        this.adid = adid;
        return this;
    }

    public EventBuilder setAds(String ads) {
        this.ads = ads;
        return this;
    }

    public EventBuilder setAge(String age) {
        this.age = age;
        return this;
    }

    public EventBuilder setArtid(String artid) {
        this.artid = artid;
        return this;
    }

    public EventBuilder setAuth(String auth) {
        this.auth = auth;
        return this;
    }

    public EventBuilder setAuto(String auto) {
        this.auto = auto;
        return this;
    }

    public EventBuilder setBat(String bat) {
        this.bat = bat;
        return this;
    }

    public EventBuilder setBid(String bid) {
        this.bid = bid;
        return this;
    }

    /**
     * Leaving blk null (the default) keeps BLK out of the request. PixelTracker.send overwrites
     * this field from its analytics object before each request.
     */
    public EventBuilder setBlk(String blk) {
        this.blk = blk;
        return this;
    }

    public EventBuilder setBloc(String bloc) {
        this.bloc = bloc;
        return this;
    }

    @Deprecated
    public EventBuilder setBrandContentId(String ocid) {
        this.ocid = ocid;
        return this;
    }

    public EventBuilder setBt(String bt) {
        this.bt = bt;
        return this;
    }

    public EventBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public EventBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public EventBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Stores cid, which build sends as CID for page and video trackers.
     */
    public EventBuilder setContentId(String cid) {
        this.cid = cid;
        return this;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later additions by either side show
     * up in build. Returns void, so it cannot be chained like the other setters. Passing null
     * makes build skip custom pairs and makes addCustomEvent throw.
     */
    public void setCustomEventParis(ArrayList<CustomEventPair<String, String>> customEventPairs) {
        this.customEventPairs = customEventPairs;
    }

    public EventBuilder setDepth(String depth) {
        this.depth = depth;
        return this;
    }

    public EventBuilder setDevice(String device) {
        this.device = device;
        return this;
    }

    public EventBuilder setDid(String did) {
        this.did = did;
        return this;
    }

    public EventBuilder setEdm(String edm) {
        this.edm = edm;
        return this;
    }

    public EventBuilder setFbId(String fbId) {
        this.fbId = fbId;
        return this;
    }

    public EventBuilder setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public EventBuilder setGigyaId(String gigyaId) {
        this.gigyaId = gigyaId;
        return this;
    }

    public EventBuilder setIssueId(String issueId) {
        this.issueId = issueId;
        return this;
    }

    public EventBuilder setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public EventBuilder setLang(String lang) {
        this.lang = lang;
        return this;
    }

    public EventBuilder setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public EventBuilder setLon(String lon) {
        this.lon = lon;
        return this;
    }

    public EventBuilder setMedia(String media) {
        this.media = media;
        return this;
    }

    public EventBuilder setMenu(String menu) {
        this.menu = menu;
        return this;
    }

    public EventBuilder setNews(String news) {
        this.news = news;
        return this;
    }

    public EventBuilder setNgsId(String ngsId) {
        this.ngsId = ngsId;
        return this;
    }

    public EventBuilder setNudid(String nudid) {
        this.nudid = nudid;
        return this;
    }

    public EventBuilder setOMOAccountId(String omoAccountId) {
        this.omoAccountId = omoAccountId;
        return this;
    }

    public EventBuilder setOMOProfileId(String omoProfileId) {
        this.omoProfileId = omoProfileId;
        return this;
    }

    public EventBuilder setOS(String os) {
        this.os = os;
        return this;
    }

    public EventBuilder setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public EventBuilder setProduct(String product) {
        this.product = product;
        return this;
    }

    public EventBuilder setRS(String rs) {
        this.rs = rs;
        return this;
    }

    public EventBuilder setReference(String reference) {
        this.reference = reference;
        return this;
    }

    public EventBuilder setRegion(String region) {
        this.region = region;
        return this;
    }

    public EventBuilder setSVideo(String sVideo) {
        this.sVideo = sVideo;
        return this;
    }

    public EventBuilder setSZ(String sz) {
        this.sz = sz;
        return this;
    }

    public EventBuilder setSection(String section) {
        this.section = section;
        return this;
    }

    public EventBuilder setSeg(String seg) {
        this.seg = seg;
        return this;
    }

    /**
     * Stores session, which build sends under SESS through getSess.
     */
    public EventBuilder setSession(String session) {
        this.session = session;
        return this;
    }

    public EventBuilder setSite(String site) {
        this.site = site;
        return this;
    }

    public EventBuilder setSrc(String src) {
        this.src = src;
        return this;
    }

    /**
     * Writes subSect, which build sends as SUBSECT.
     */
    public EventBuilder setSubSection(String subSection) {
        this.subSect = subSection;
        return this;
    }

    public EventBuilder setSubSubSection(String subSubSect) {
        this.subSubSect = subSubSect;
        return this;
    }

    /**
     * PixelTracker.send resets TS, RS, LAT, LON, ADID, the OMO ids, BLK, FBID, WIFI, BT and BAT
     * before each request. Values set for these through the builder are therefore replaced.
     */
    public EventBuilder setTS(String ts) {
        this.ts = ts;
        return this;
    }

    public EventBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Not chainable. It must be set before build for the page or video keys to appear;
     * PixelTracker.newEventBuilder sets it from its own type.
     */
    public void setTrackerType(int trackerType) {
        this.trackerType = trackerType;
    }

    @Deprecated
    public EventBuilder setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public EventBuilder setVersion(String version) {
        this.version = version;
        return this;
    }

    public EventBuilder setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
        return this;
    }

    public EventBuilder setVideoLength(String videoLength) {
        this.videoLength = videoLength;
        return this;
    }

    public EventBuilder setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        return this;
    }

    public EventBuilder setVideoPlayId(String videoPlayId) {
        this.videoPlayId = videoPlayId;
        return this;
    }

    public EventBuilder setWifi(String wifi) {
        this.wifi = wifi;
        return this;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so unset values appear as null rather than the empty strings
        // build sends. The custom list is printed through its own toString.
        return "EventBuilder{" +
                "trackerType=" + trackerType +
                ", mRegion='" + region + '\'' +
                ", mProduct='" + product + '\'' +
                ", mCat='" + category + '\'' +
                ", mSite='" + site + '\'' +
                ", mCh='" + channel + '\'' +
                ", mSection='" + section + '\'' +
                ", mSubSect='" + subSect + '\'' +
                ", mSubSubSect='" + subSubSect + '\'' +
                ", mIssueId='" + issueId + '\'' +
                ", mMenu='" + menu + '\'' +
                ", mMedia='" + media + '\'' +
                ", mContent='" + content + '\'' +
                ", mCid='" + cid + '\'' +
                ", mOcid='" + ocid + '\'' +
                ", mTitle='" + title + '\'' +
                ", mAuth='" + auth + '\'' +
                ", mNews='" + news + '\'' +
                ", mEdm='" + edm + '\'' +
                ", mAction='" + action + '\'' +
                ", mPlatform='" + platform + '\'' +
                ", mVersion='" + version + '\'' +
                ", mDevice='" + device + '\'' +
                ", mDid='" + did + '\'' +
                ", mDepth='" + depth + '\'' +
                ", mNudid='" + nudid + '\'' +
                ", mLang='" + lang + '\'' +
                ", mArtid='" + artid + '\'' +
                ", mUid='" + uid + '\'' +
                ", mGigyaId='" + gigyaId + '\'' +
                ", mNgsId='" + ngsId + '\'' +
                ", mSess='" + session + '\'' +
                ", mLat='" + lat + '\'' +
                ", mLon='" + lon + '\'' +
                ", mTS='" + ts + '\'' +
                ", mRS='" + rs + '\'' +
                ", mSZ='" + sz + '\'' +
                ", mOS='" + os + '\'' +
                ", mVideoLength='" + videoLength + '\'' +
                ", mVideoDuration='" + videoDuration + '\'' +
                ", mVideoPlayId='" + videoPlayId + '\'' +
                ", mVideoPath='" + videoPath + '\'' +
                ", mAuto='" + auto + '\'' +
                ", mAdid='" + adid + '\'' +
                ", mOMOProfileId='" + omoProfileId + '\'' +
                ", mOMOAccountId='" + omoAccountId + '\'' +
                ", mGender='" + gender + '\'' +
                ", mAge='" + age + '\'' +
                ", mSeg='" + seg + '\'' +
                ", mSrc='" + src + '\'' +
                ", mKeyword='" + keyword + '\'' +
                ", mWifi='" + wifi + '\'' +
                ", mBt='" + bt + '\'' +
                ", mBat='" + bat + '\'' +
                ", mBid='" + bid + '\'' +
                ", mBlk='" + blk + '\'' +
                ", mBloc='" + bloc + '\'' +
                ", mFbId='" + fbId + '\'' +
                ", mAbt='" + abt + '\'' +
                ", mRef='" + reference + '\'' +
                ", customEventParis=" + customEventPairs +
                '}';
    }
}
