/*
 * A singleton that keeps state handed from one screen to the full-screen video screen: a copy of
 * an article list, a load-more callback, and the IMA ad objects (loader, manager, display
 * container, player callbacks and the loaded ad). Its setters only store references and its
 * getters return them, so callers decide when each value is set, replaced or cleared.
 * VideoAdPlayerWrapper is a VideoAdPlayer whose calls go to a replaceable delegate, so the player
 * the ad SDK holds can be switched to a different view. The wrapper is a no-op while it has no
 * delegate. getAdClickThru reads the click-through URL of the loaded ad through reflection.
 */
package com.zalnodex.manager;

import android.util.Log;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TempFullScreenVideoTransferManager {
    ArrayList<ArticleListModel> tempArticleListModels = new ArrayList<>();
    private static TempFullScreenVideoTransferManager instance;
    private AdsLoader adsLoader;
    private AdsManager adsManager;
    private List<VideoAdPlayer.VideoAdPlayerCallback> imaVideoAdPlayerCallbacks;
    private VideoAdPlayerWrapper videoAdPlayerWrapper;
    private AdDisplayContainer adDisplayContainer;
    private Ad loadedAd;
    VideoFullScreenLoadMoreCallBack loadMoreCallBack;

    private TempFullScreenVideoTransferManager() { }

    public static TempFullScreenVideoTransferManager getInstance() {
        if (instance == null) {
            instance = new TempFullScreenVideoTransferManager();
        }
        return instance;
    }

    /**
     * Copies the items into the existing list instead of keeping newList, so references returned
     * earlier by getTempArticleListModels see the new contents. Returns this for chaining.
     */
    public TempFullScreenVideoTransferManager setTempArticleListModels(ArrayList<ArticleListModel> newList) {
        tempArticleListModels.clear();
        tempArticleListModels.addAll(newList);
        return this;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<ArticleListModel> getTempArticleListModels() {
        return tempArticleListModels;
    }

    public boolean isValid(){
        return this.tempArticleListModels != null;
    }
    public interface VideoFullScreenLoadMoreCallBack{
        void notifyDataSetChanged();
    }

    public TempFullScreenVideoTransferManager setVideoFullScreenLoadMoreCallBack(VideoFullScreenLoadMoreCallBack callBack){
        this.loadMoreCallBack = callBack;
        return this;
    }

    public VideoFullScreenLoadMoreCallBack getVideoFullScreenLoadMoreCallBack(){
        return this.loadMoreCallBack;
    }


    /**
     * Every call is forwarded to the delegate set through setCallbacks and is skipped while none
     * is set. The wrapper keeps no callback list of its own, so callbacks added before a swap stay
     * on the old delegate.
     */
    public static class VideoAdPlayerWrapper implements VideoAdPlayer{
        private VideoAdPlayer player;

        public void setCallbacks(VideoAdPlayer callbacks) {
            this.player = callbacks;
        }

        public VideoAdPlayer getCallbacks(){
            return this.player;
        }

        @Override
        public void addCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
            if(player!=null)
                player.addCallback(videoAdPlayerCallback);
        }

        @Override
        public void removeCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
            if(player!=null)
                player.removeCallback(videoAdPlayerCallback);
        }

        @Override
        public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
            if(player!=null)
                player.loadAd(adMediaInfo, adPodInfo);
        }

        @Override
        public void playAd(AdMediaInfo adMediaInfo) {
            if(player!=null)
                player.playAd(adMediaInfo);
        }

        @Override
        public void pauseAd(AdMediaInfo adMediaInfo) {
            if(player!=null)
                player.pauseAd(adMediaInfo);
        }

        @Override
        public void stopAd(AdMediaInfo adMediaInfo) {
            if(player!=null)
                player.stopAd(adMediaInfo);
        }

        @Override
        public void release() {
            if (player!=null)
                player.release();
        }

        @Override
        public int getVolume() {
            return 0;
        }

        @Override
        public VideoProgressUpdate getAdProgress() {
            // With no delegate, VIDEO_TIME_NOT_READY tells the ad SDK that no progress is
            // available yet.
            if (player != null) return player.getAdProgress();
            else return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }
    }

    public VideoAdPlayerWrapper getVideoAdPlayerWrapper() {
        return videoAdPlayerWrapper;
    }

    public void setVideoAdPlayerWrapper(VideoAdPlayerWrapper videoAdPlayerWrapper) {
        this.videoAdPlayerWrapper = videoAdPlayerWrapper;
    }

    /**
     * Returns -1 while no ad is set; otherwise returns the ad's skip offset, which is in seconds,
     * multiplied by 1000.
     */
    public long getAdSkippableAt(){
        if(loadedAd==null) return -1;
        else return (long) loadedAd.getSkipTimeOffset() *1000;
    }

    public AdsLoader getAdsLoader() {
        return adsLoader;
    }

    public void setAdsLoader(AdsLoader adsLoader) {
        this.adsLoader = adsLoader;
    }

    public AdsManager getAdsManager() {
        return adsManager;
    }

    public void setAdsManager(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    public List<VideoAdPlayer.VideoAdPlayerCallback> getImaVideoAdPlayerCallbacks() {
        return imaVideoAdPlayerCallbacks;
    }

    public void setImaVideoAdPlayerCallbacks(List<VideoAdPlayer.VideoAdPlayerCallback> imaVideoAdPlayerCallbacks) {
        this.imaVideoAdPlayerCallbacks = imaVideoAdPlayerCallbacks;
    }

    public AdDisplayContainer getAdDisplayContainer() {
        return adDisplayContainer;
    }

    public void setAdDisplayContainer(AdDisplayContainer adDisplayContainer) {
        this.adDisplayContainer = adDisplayContainer;
    }

    public void setLoadedAd(Ad loadedAd) {
        this.loadedAd = loadedAd;
    }

    /**
     * Looks up a method named getClickThruUrl declared on the ad's runtime class, makes it
     * accessible and calls it. Returns null when no ad is loaded or when the lookup or call fails;
     * each failure is logged.
     */
    public String getAdClickThru() {
        String adClickThruUrl = null;
        if(loadedAd!=null) {
            try {
                Method getClickThruUrl = loadedAd.getClass().getDeclaredMethod("getClickThruUrl");
                getClickThruUrl.setAccessible(true);
                adClickThruUrl = (String) getClickThruUrl.invoke(loadedAd);
            } catch (NoSuchMethodException e) {
                Log.e("TempFullScreenVideoTran", "getAdClickThru: "+e );
            } catch (IllegalAccessException e) {
                Log.e("TempFullScreenVideoTran", "getAdClickThru: "+e );
            } catch (InvocationTargetException e) {
                Log.e("TempFullScreenVideoTran", "getAdClickThru: "+e );
            }
        }
        return adClickThruUrl;
    }
}
