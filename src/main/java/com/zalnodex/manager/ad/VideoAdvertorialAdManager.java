/*
 * Loads video advertorial ads from an ad server and turns each into an extra row for an article
 * list. insertAdLogic picks the usable ad tags and calls requestVideoAdvertorial once per tag.
 * That method builds the request URL with getVastAPIPath, fetches the VAST XML asynchronously and
 * reads it with parseVideoTag. Each valid result is cached in vastAdsByMenu by menu id and
 * zero-based position, then wrapped in an ArticleListModel and passed to the caller's
 * AdLoadedListener. Clicks on these rows go through handleVideoAdvertClick, which either opens the
 * image ad's link or sends a GET to the video ad's link through sendData.
 */
package com.zalnodex.manager.ad;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.config.AppConfig;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels.AdTag;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.MediaGroup;
import com.zalnodex.network.model.motherlode.article.Sharing;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.vast.VastModel;
import com.zalnodex.utils.LogUtil;
import com.bellavia.nxtomo.library.AsyncHttpClientHelper;
import com.bellavia.nxtomo.loopj.android.http.AsyncHttpResponseHandler;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Manager which loads VAST video ads for insertion into article lists.
 */
public class VideoAdvertorialAdManager extends BaseAdManager
{

    /**
     * Single shared instance, created lazily by getInstance, so every caller sees the same
     * vastAdsByMenu cache.
     */
    private static VideoAdvertorialAdManager instance = null;

    public static VideoAdvertorialAdManager getInstance()
    {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // class lock, stops two threads that both saw null from each creating an instance.
        if (instance == null)
        {
            synchronized (VideoAdvertorialAdManager.class)
            {
                if (instance == null)
                {
                    instance = new VideoAdvertorialAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Callback for ad rows that finish loading. It is called once per request whose response
     * parses into a valid VastModel, after the model has been cached.
     */
    public interface AdLoadedListener
    {
        public void onAdLoaded(ArticleListModel model);
    }

    // Loaded VAST ads, keyed by menu id and then by list position
    HashMap<String, HashMap<String, VastModel>> vastAdsByMenu = new HashMap<String, HashMap<String,VastModel>>();

    /**
     * Blanks a cached ad by putting an empty VastModel in its place instead of removing the key,
     * so getVastAd then returns an empty model, not null. If the menu or key is absent, nothing
     * changes.
     */
    public void clearIndexSideMenuAd(String menuId, String key)
    {
        HashMap<String, VastModel> vastList = vastAdsByMenu.get(menuId);
        if (vastList != null)
        {
            VastModel oldVastAdModel = vastList.get(key);
            if (oldVastAdModel != null)
            {
                vastList.put(key, new VastModel());
            }
        }
    }

    /**
     * Blanks each entry and then replaces the menu's whole map with a new empty one, so afterwards
     * getVastAd returns null for every key of that menu. An unknown menu id is ignored. Putting to
     * an existing key does not change a HashMap's structure, so the loop can iterate keySet while
     * clearIndexSideMenuAd writes to the map.
     */
    public void clearSideMenuAd(String menuId)
    {
        HashMap<String, VastModel> vastList = vastAdsByMenu.get(menuId);
        if (vastList != null)
        {
            for (String key : vastList.keySet())
            {
                clearIndexSideMenuAd(menuId, key);
            }
            vastList = new HashMap<String, VastModel>();
            vastAdsByMenu.put(menuId, vastList);
        }
    }

    /**
     * Builds the ad request URL from the tag's unit path and sizes. sz gets the video size vsize,
     * and ciu_szs gets the companion size. For example, tag "/x", vsize "480x270" and size
     * "160x90" give "&iu=/x&sz=480x270&ciu_szs=160x90". Only the custom params come from an
     * encoding method; the other values are appended as they are.
     */
    public String getVastAPIPath(AdTag ad, SideMenuModel sideMenuModel)
    {
        String adCustomParams = CustomParamManager.getInstance().getCustomParamsStringEncodedForUrlVast(sideMenuModel);
        String tag = ad.getTag();
        String size = ad.size;
        String vsize = ad.vsize;

        // Fake ad for testing
        if (SplashScreenActivity.FAKE_AD)
        {
            // When the fake-ad flag is on, the tag and both sizes are replaced with fixed test
            // values, whatever the AdTag holds.
            tag = "/7350/dev.AppleDaily_iPhone/video_hit/videoadvertorial";
            size = "160x90";
            vsize = "480x270";
        }

        // Filter out the "null" string
        String finalPath = AppConfig.VIDEO_AD_URL + "?env=vp" +
                   "&gdfp_req=1" +
                   "&impl=s" +
                   "&output=xml_vast2" +
                   "&unviewed_position_start=1" +
                   "&url=" +
                   "&iu=" + tag +
                   "&sz=" + vsize +
                   "&ciu_szs=" + size +
                   (adCustomParams == null ? "" : "&cust_params=" + adCustomParams) +
                   "&m_ast=vast" +
                   "&correlator=" + new Date().getTime();

        // The correlator is the current time in milliseconds, so two calls made at different
        // moments produce different URLs.
        LogUtil.DEBUG("VideoAdvertorialAdManager", "getVAST() @ " + finalPath);
        return finalPath;
    }

    /**
     * Returns null when no ad is stored for the key. An unseen menu id gets an empty map
     * registered as a side effect. Keys are zero-based list positions as strings, the same keys
     * requestVideoAdvertorial uses.
     */
    public VastModel getVastAd(String menuId, String key)
    {
        HashMap<String, VastModel> vastList = vastAdsByMenu.get(menuId);
        if (vastList == null)
        {
            vastList = new HashMap<String, VastModel>();
            vastAdsByMenu.put(menuId, vastList);
        }
        return vastList.get(key);

    }

    /**
     * Returns true only when an image advertorial (type 4) with a first image is opened in an
     * external viewer. A video advert (type 3) only sends a GET to its first video's image
     * click-through URL and returns false, so the caller still handles the click. Any other type
     * returns false and does nothing.
     */
    public boolean handleVideoAdvertClick(ArticleListModel videoAdvertAdModel, Context context)
    {
        if (videoAdvertAdModel.getType() == 4) // Image advertorial
        {
            if (videoAdvertAdModel.getFirstImage() != null)
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoAdvertAdModel.getFirstImage().getImageClickThrough()));
                context.startActivity(intent);
                return true;
            }
        }
        else if (videoAdvertAdModel.getType() == 3) // Video Advert
        {
            if (videoAdvertAdModel.getFirstVideo() != null)
            {
                sendData(videoAdvertAdModel.getFirstVideo().getImageClickThrough());
            }
        }
        return false;
    }

    /**
     * Returns articleList unchanged. Ads are requested here but arrive later, one at a time and in
     * any order, through the listener. A null or empty tag list, or no matching tags, sends no
     * requests.
     */
    public ArrayList<ArticleListModel> insertAdLogic(SideMenuModel sideMenuModel, ArrayList<ArticleListModel> articleList, List<AdTag> adTagList, AdLoadedListener listener)
    {
        if (adTagList != null && adTagList.size() != 0)
        {
            List<AdTag> filterlist = new ArrayList<AdTag>();

            for (AdTag item : adTagList)
            {
                if (!TextUtils.isEmpty(item.name))
                {
                    // A tag qualifies only if its name contains "VideoAdvertorial" and its
                    // position, tag, size and vsize are all non-empty.
                    if (item.name.contains("VideoAdvertorial") && !TextUtils.isEmpty(item.position) && !TextUtils.isEmpty(item.tag) && !TextUtils.isEmpty(item.size) && !TextUtils.isEmpty(item.position) && !TextUtils.isEmpty(item.vsize))
                    {
                        filterlist.add(item);
                    }
                }
            }

            if (filterlist.size() > 0)
            {
                for (int i = 0; i < filterlist.size(); i++)
                {
                    // TO LOAD AD
                    AdTag adTag = filterlist.get(i);
                    String position = adTag.position;
                    // Positions that are not plain digits are skipped, so parseInt never sees a
                    // sign or other characters.
                    if (TextUtils.isDigitsOnly(position))
                    {
                        int indexTag = Integer.parseInt(position);
                        // Tag positions count from one and list indexes from zero, so "3" becomes
                        // index 2.
                        indexTag--; // 1 -> 0

                        // Each ad adds a row, so the limit allows indexes past the article count.
                        // With 10 articles and 2 qualifying tags, indexes 0 to 11 are requested,
                        // while position "13" (index 12) is dropped.
                        if (indexTag < (articleList.size() + filterlist.size()))
                        {

                            requestVideoAdvertorial(sideMenuModel, indexTag, adTag, listener);
                        }
                    }
                }
            }
        }
        return articleList;
    }

    /**
     * Creates the menu's map on first use and overwrites any ad already stored under the same key.
     */
    public void insertIndexSideMenuAd(String menuId, String key, VastModel ad)
    {
        HashMap<String, VastModel> vastList = vastAdsByMenu.get(menuId);
        if (vastList == null)
        {
            vastList = new HashMap<String, VastModel>();
            vastAdsByMenu.put(menuId, vastList);
        }
        vastList.put(key, ad);
    }

    /**
     * Walks the XML events once and fills a VastModel. For every element it recognises, only the
     * first occurrence is kept, because each setter is guarded by a null check. Returns null if
     * anything throws, including malformed XML or a null string, which makes StringReader throw.
     */
    public VastModel parseVideoTag(String xml)
    {
        VastModel ad = new VastModel();

        try
        {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // With namespaces enabled, getName returns the local element name without any prefix,
            // so the plain name comparisons below also match prefixed tags.
            factory.setNamespaceAware(true);

            // in Android we create it like this
            XmlPullParser xrp = factory.newPullParser();
            xrp.setInput(new StringReader(xml));
            // FYI: everything is event based
            int eventType = xrp.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT)
            {
                if (eventType == XmlPullParser.START_TAG)
                {
                    if (xrp.getName().equals("StaticResource"))
                    {
                        if (ad.getImage() == null)
                        {
                            // nextText returns the element's text and leaves the parser on its end
                            // tag, so the next() call at the bottom of the loop moves past it.
                            ad.setImage(xrp.nextText());
                        }
                    }
                    else if (xrp.getName().equals("CompanionClickThrough"))
                    {
                        if (ad.getCompanionClickThrough() == null)
                        {
                            ad.setCompanionClickThrough(xrp.nextText());
                        }
                    }
                    else if (xrp.getName().equals("ClickThrough"))
                    {
                        if (ad.getClickThrough() == null)
                        {
                            ad.setClickThrough(xrp.nextText());
                        }
                    }
                    else if (xrp.getName().equals("NonLinearClickThrough"))
                    {
                        if (ad.getNonLinearClickThrough() == null)
                        {
                            ad.setNonLinearClickThrough(xrp.nextText());
                        }
                    }
                    else if (xrp.getName().equals("MediaFile"))
                    {
                        if (ad.getMediaFile() == null)
                        {
                            String next = xrp.nextText();
                            ad.setMediaFile(next);
                        }
                    }
                    else if (xrp.getName().equals("Impression"))
                    {
                        if (ad.getImpression() == null)
                        {
                            ad.setImpression(xrp.nextText());
                        }
                    }
                    else if (xrp.getName().equals("Tracking"))
                    {
                        // Tracking elements with no event attribute, or with an event other than
                        // the six checked below, are skipped.
                        if (xrp.getAttributeValue(null, "event") != null)
                        {
                            if (xrp.getAttributeValue(null, "event").equals("start"))
                            {
                                if (ad.getTrackingStart() == null)
                                {
                                    ad.setTrackingStart(xrp.nextText());
                                }
                            }
                            else if (xrp.getAttributeValue(null, "event").equals("creativeView"))
                            {
                                if (ad.getTrackingCreativeView() == null)
                                {
                                    ad.setTrackingCreativeView(xrp.nextText());
                                }
                            }
                            else if (xrp.getAttributeValue(null, "event").equals("firstQuartile"))
                            {
                                if (ad.getTrackingFirstQuartile() == null)
                                {
                                    ad.setTrackingFirstQuartile(xrp.nextText());
                                }
                            }
                            else if (xrp.getAttributeValue(null, "event").equals("midpoint"))
                            {
                                if (ad.getTrackingMidpoint() == null)
                                {
                                    ad.setTrackingMidpoint(xrp.nextText());
                                }
                            }
                            else if (xrp.getAttributeValue(null, "event").equals("thirdQuartile"))
                            {
                                if (ad.getTrackingThirdQuartile() == null)
                                {
                                    ad.setTrackingThirdQuartile(xrp.nextText());
                                }
                            }
                            else if (xrp.getAttributeValue(null, "event").equals("complete"))
                            {
                                if (ad.getTrackingComplete() == null)
                                {
                                    ad.setTrackingComplete(xrp.nextText());
                                }
                            }
                        }
                        // creativeView | start | firstQuartile | midpoint | thirdQuartile | complete | pause | mute | unmute
                    }
                    else if (xrp.getName().equals("AdTitle"))
                    {
                        if (ad.getAdTitle() == null)
                        {
                            ad.setAdTitle(xrp.nextText());
                        }
                    }
                    else if (xrp.getName().equals("Ad")) // <Ad id="383492">
                    {
                        if (ad.getId() == null)
                        {
                            // The id is read from the attribute rather than with nextText. The Ad
                            // element contains child elements, and nextText would throw on a
                            // nested start tag.
                            ad.setId(xrp.getAttributeValue(null, "id"));
                        }
                    }
                    else if (xrp.getName().equals("Description")) // <Description></Description>
                    {
                        if (ad.getDescription() == null)
                        {
                            ad.setDescription(xrp.nextText());
                        }
                    }

                }
                // Advances to the next event. This includes the events inside elements whose text
                // was not read, so nested elements such as Tracking inside Creative are still
                // reached.
                eventType = xrp.next();
            }
            LogUtil.DEBUG("VideoAdvertorialAdManager", ad.toString());
        }
        catch (Exception e)
        {
            LogUtil.DEBUG("VideoAdvertorialAdManager", "XML Exception: " + e.toString());
            // A null result tells requestVideoAdvertorial that parsing failed, and that response
            // is dropped.
            return null;
        }
        return ad;
    }

    /**
     * The position is captured by the response handler and becomes the cache key. A failed request
     * only reaches the superclass handler, so nothing is cached and the listener is never called.
     * The listener must be non-null whenever a valid ad arrives, because it is called without a
     * check.
     */
    public void requestVideoAdvertorial(final SideMenuModel sideMenuModel, final int position, AdTag adTag, final AdLoadedListener listener)
    {
        try
        {
            String url = getVastAPIPath(adTag, sideMenuModel);
            AsyncHttpClientHelper.get(url, null, new AsyncHttpResponseHandler()
            {

                @Override
                public void onFailure(Throwable e, String response)
                {
                    super.onFailure(e, response);
                }

                @Override
                public void onSuccess(int status, String response)
                {
                    super.onSuccess(status, response);

                    VastModel vastModel = parseVideoTag(response);
                    // Only models that parse and pass isValid are cached and turned into rows.
                    if (vastModel != null && vastModel.isValid())
                    {
                        String key = String.valueOf(position);

                        insertIndexSideMenuAd(sideMenuModel.getMenuId(), key, vastModel);

                        ArticleListModel adArticleListModel = new ArticleListModel();
                        adArticleListModel.setAdAbsolutePosition(key);
                        // Type 3 marks a video advert and type 4 an image advertorial, the same
                        // codes handleVideoAdvertClick branches on.
                        int type = vastModel.isVideoAdvert() ? 3 : 4;
                        adArticleListModel.setType(type);
                        adArticleListModel.setTitle(vastModel.getAdTitle());

                        ArrayList<MediaGroup> mediaGroupList = new ArrayList<MediaGroup>();
                        MediaGroup mediaGroup = new MediaGroup();

                        mediaGroup.setVideoClickThroguh(vastModel.getClickThrough());
                        // A video ad's image link is its companion click-through. An image ad's
                        // image link is its non-linear click-through.
                        mediaGroup.setImageClickThrough(vastModel.isVideoAdvert() ? vastModel.getCompanionClickThrough() : vastModel.getNonLinearClickThrough());

                        mediaGroup.setType(vastModel.isVideoAdvert() ? "videos" : "image");
                        mediaGroup.setUrl(vastModel.getMediaFile());
                        // The same VAST static resource serves as both the large and the small
                        // image.
                        mediaGroup.setLargePath(vastModel.getImage());
                        mediaGroup.setSmallPath(vastModel.getImage());
                        mediaGroup.setTitle(vastModel.getAdTitle());
                        mediaGroup.setQuality("");

                        mediaGroup.setImpression(vastModel.getImpression());
                        mediaGroup.setTrackingStart(vastModel.getTrackingStart());
                        mediaGroup.setTrackingFirstQuartile(vastModel.getTrackingFirstQuartile());
                        mediaGroup.setTrackingMidpoint(vastModel.getTrackingMidpoint());
                        mediaGroup.setTrackingThirdQuartile(vastModel.getTrackingThirdQuartile());
                        mediaGroup.setTrackingComplete(vastModel.getTrackingComplete());

                        mediaGroupList.add(mediaGroup);

                        adArticleListModel.setMediaGroup(mediaGroupList);

                        Sharing sharing = new Sharing();
                        // The shared link prefers ClickThrough and falls back to
                        // NonLinearClickThrough when ClickThrough is null or empty.
                        sharing.setUrl(TextUtils.isEmpty(vastModel.getClickThrough()) ? vastModel.getNonLinearClickThrough() : vastModel.getClickThrough());
                        adArticleListModel.setSharing(sharing);

                        listener.onAdLoaded(adArticleListModel);
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sends a GET and ignores the response, using a default handler. Exceptions thrown while
     * starting the request are printed and not rethrown.
     */
    public void sendData(String url)
    {
        try
        {
            AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler();
            AsyncHttpClientHelper.get(url, null, handler);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
