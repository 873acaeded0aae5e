/*
 * Places ad views into a scrolling list: it follows the visible range from the list's scroll
 * callbacks, decides when a position is due for an ad, requests an ad profile through I2WAPI and
 * asks an ADListener where to put it. The first request runs synchronously inside getAD. Later
 * requests return through onADLoaded, which posts insertAd onto the handler's thread. Inserted ads
 * live in a SparseArray keyed by list position, and the visible ad is started or stopped when
 * scrolling settles or the screen pauses or resumes. requestPending blocks overlapping requests,
 * while lastAddedPos plus servingFreq keeps ads apart.
 */
package com.torrobex.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;

import com.torrobex.sdk.request.ADRequestCallback;
import com.torrobex.sdk.ui.view.StreamADView;
import com.torrobex.sdk.ui.view.InstreamADView;
import com.torrobex.sdk.util.Logger;
import com.torrobex.sdk.model.ADProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the list's scroll listener and the callback for asynchronous ad requests, so one
 * instance must serve one list.
 */
public class StreamHelper implements AbsListView.OnScrollListener, ADRequestCallback {

    /*
     * Variable Declaration
     */
    private Context             context                     = null;
    /**
     * Created in initialize with the constructing thread's Looper, so posted insertAd calls run on
     * that thread.
     */
    private Handler             handler                     = null;
    private String              placementId                 = null;
    /**
     * One-based number of the next ad slot; it grows by one per inserted ad and is stored in each
     * holder's properties.
     */
    private int                 place                       = 1;
    /**
     * These defaults are replaced in initialize by values that I2WAPI returns for the placement.
     */
    private int                 servingFreq                 = 7;
    private int                 minStreamPos                = 2;
    private int                 maxStreamPos                = 1000000;
    /**
     * Both visible bounds use -1 when nothing is visible or no scroll has been reported yet.
     */
    private int                 firstVisiblePos             = -1;
    private int                 lastVisiblePos              = -1;
    /**
     * Stays -1 until the first ad is inserted; later request and target spacing are measured from
     * it.
     */
    private int                 lastAddedPos                = -1;
    /**
     * Zero equals AbsListView.SCROLL_STATE_IDLE, so a new helper treats the list as idle.
     */
    private int                 scrollState                 = 0;
    /**
     * Groups this helper's ads in I2WAPI calls; clearAddedAd builds a new one so ads under the old
     * key are separated.
     */
    private String              key                         = null;
    private String              requestToken                = null;
    private ADListener          listener                    = null;
    /**
     * Maps a list position to the ad placed there; isAd(int) and getInstreamView look positions up
     * here.
     */
    private SparseArray<ADHolder> holders                   = new SparseArray<ADHolder>();
    private boolean             requestPending              = false;
    /**
     * While true, the next request runs synchronously and may use the minStreamPos exception in
     * insertAd.
     */
    boolean                     firstRequest                = true;
    /**
     * Makes sure the first place-1 ad view is auto-started at most once until clearAddedAd resets
     * it.
     */
    private boolean             activated                   = false;
    private boolean             paused                      = false;
    private boolean             adServing                   = false;
    private boolean             preloadEnabled              = false;

    /*
     * Constructor
     */

    public StreamHelper(Context context, final String placementId) {
        initialize(context, placementId);
    }

    public StreamHelper(Context context, final String placementId, boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
        initialize(context, placementId);
    }

    /*
     * Private Method
     */

    private void initialize(Context context, final String placementId) {
        this.context = context;
        this.handler = new Handler();
        this.placementId = placementId;
        // For placement "p1" this gives "p1_" followed by the current time in milliseconds.
        this.key = new StringBuilder(String.valueOf(this.placementId)).append("_").append(String.valueOf(System.currentTimeMillis())).toString();

        this.servingFreq = I2WAPI.getServingFreq(this.context, this.placementId);
        this.minStreamPos = I2WAPI.getMinStreamPos(this.context, this.placementId);
        this.maxStreamPos = I2WAPI.getMaxStreamPos(this.context, this.placementId);
        this.adServing = I2WAPI.isAdServing(this.context);

        // Zeroes counters and visible bounds before the helper is registered with I2WAPI.
        resetState();
        I2WAPI.registerStreamHelper(this.context, this);
    }

    public void release() {
        this.context = null;
        this.listener = null;
        I2WAPI.releaseStreamHelper(this.context, this);
    }

    /**
     * Clears only the placed ads; place, visible bounds and lastAddedPos are kept.
     */
    public void reset() {
        if (this.holders != null) {
            this.holders.clear();
        }
    }

    public String getKey() {
        return this.key;
    }

    /**
     * SparseArray keeps keys sorted, so positions come back in ascending order.
     */
    public List<Integer> getAddedPosition() {
        List<Integer> ret = new ArrayList<Integer>();

        for (int i = 0; i < this.holders.size(); i++) {
            ret.add(this.holders.keyAt(i));
        }
        return ret;
    }

    public void onPause() {
        if (context != null) {
            this.paused = true;

            // Only the helper that I2WAPI reports as active may stop the stream views for this
            // key.
            if (I2WAPI.isStreamHelperActive(context, this)) //To make sure is active streamhelper
                I2WAPI.stopStreamHelper(context, key);
        }
    }

    public void onResume() {
        if (context != null) {
            this.paused = false;

            if (I2WAPI.isStreamHelperActive(context, this)) //To make sure is active streamhelper
                checkIdle();
        }
    }

    public boolean isAd(int position) {
        return this.holders.get(position) != null;
    }

    /**
     * Decides by view class alone, so it works for recycled views whose position is unknown.
     */
    public boolean isAd(View view) {
        return view != null && (view instanceof InstreamADView || view instanceof StreamADView);
    }

    /**
     * The getAD overloads differ only in defaults: type -1, isincluded true and a timeout value of
     * 5000.
     */
    public View getAD(int pos, boolean isincluded) {
        return loadAd(pos, -1, isincluded, 5000);
    }

    public View getAD(int pos, boolean isincluded, long timeout) {
        return loadAd(pos, -1, isincluded, timeout);
    }

    public View getAD(int pos) {
        return loadAd(pos, -1, true, 5000);
    }

    public View getAD(int pos, long timeout) {
        return loadAd(pos, -1, true, timeout);
    }

    public View getAD(int pos, int type) {
        return loadAd(pos, type, true, 5000);
    }

    public View getAD(int pos, int type, long timeout) {
        return loadAd(pos, type, true, timeout);
    }

    /**
     * Returns the ad for pos if one is placed there; otherwise it may start a request and returns
     * null unless the synchronous first request places an ad at pos.
     */
    private InstreamADView loadAd(int pos, int type, boolean isIncluded, long timeout) {
        InstreamADView v = null;

        if (!adServing || this.context == null) {
            Logger.debug(this + " !mServing || mContext == null position[" + pos + "]");
            return v;
        }

        // Raising lastVisiblePos to the asked position makes insertAd aim at or beyond the row
        // being built.
        if (lastVisiblePos < pos) {
            lastVisiblePos = pos;
        }
        v = getInstreamView(pos, type, isIncluded);

        if (v == null) {
            //request when needed
            if (pos >= this.maxStreamPos) {
                Logger.debug(this + " position >= mMaxServingPos position[" + pos + "]");
                return v;
            } else if (this.requestPending) {
                Logger.debug(this + " return by IsProcess position[" + pos + "]");
                return v;
            } else if (this.firstRequest || pos >= (this.lastAddedPos + this.servingFreq)) {
                // With minStreamPos 2, position 0 returns here and never starts a request.
                if (pos < this.minStreamPos - 1)
                    return v;
                if (I2WAPI.isRequestInGuardTime(this.context, this.placementId))
                    return v;
                requestToken = I2WAPI.trackAdRequest(context, this.placementId, place);
                requestPending = true;

                if (!firstRequest) {
                    // later requests are loaded asynchronously and inserted in onADLoaded
                    Logger.debug(this + " start request defer ad position[" + pos + "]");
                    I2WAPI.requestADProfile(context, this.key, this.placementId, place, this, timeout);
                } else {
                    // The synchronous overload hands back the profile directly, or null when none
                    // is available.
                    final ADProfile profile = I2WAPI.requestADProfile(context, this.key, this.placementId, place);
                    Logger.debug(this + " start request first ad, is get it[" + (profile != null) + "]");
                    int insertAddPos = -1;
                    if (profile != null) {
                        insertAddPos = insertAd(firstRequest, profile);
                    }
                    // Both flags are cleared even when no profile came back, so the next call uses
                    // the spacing rule; with lastAddedPos -1 and servingFreq 7 that means pos 6 or
                    // later.
                    firstRequest = false;
                    requestPending = false;

                    //get fresh view
                    if (insertAddPos != -1) {
                        // Looked up again because insertAd may just have placed an ad at this
                        // position.
                        v = getInstreamView(pos, type, isIncluded);
                    }
                }
            }
        }

        return v;
    }

    /**
     * Casts context to Activity, so the helper must be built with an Activity or this throws
     * ClassCastException.
     */
    private InstreamADView getInstreamView(int pos, int type, boolean isIncluded) {
        InstreamADView v = null;

        Activity activity = (Activity) context;
        ADHolder holder = holders.get(pos);
        if (holder == null)
            return v;
        v = I2WAPI.getInstreamAD(activity,
                holder.mProps.getPlace(),
                this.placementId, this.key,
                holder.mProfile,
                holder.mProps,
                pos, type,
                isIncluded);
        // Only the first place-1 ad of an active helper is started from here; later views are
        // started by checkIdle.
        if (I2WAPI.isStreamHelperActive(this.context, this) && !activated && holder.mProps.getPlace() == 1) {
            // Starts playback only when the screen is not paused, the list is idle and the
            // position is within the visible range.
            if (!paused && scrollState == SCROLL_STATE_IDLE && (lastVisiblePos == -1 || pos <= lastVisiblePos))
                v.start();
            activated = true;
        }
        return v;
    }

    public int getItemViewType(int pos) {
        int ret = -1;
        if (!adServing || this.context == null) {
            return ret;
        }
        return I2WAPI.getItemViewType(this.context, this.key, pos);
    }

    public void setActive() {
        if (context != null) {
            I2WAPI.setActivePlacement(context, placementId);
            I2WAPI.setActiveStreamHelper(context, this);
        }
    }

    public void setListener(ADListener listener) {
        this.listener = listener;
    }

    /**
     * Runs only while the list is idle: it stops stream views outside the visible range, then
     * starts and refreshes the visible one unless paused.
     */
    public void checkIdle() {
        if (!adServing || this.context == null)
            return;

        if (this.scrollState == SCROLL_STATE_IDLE) {
            
            if (I2WAPI.isStreamHelperActive(this.context, this)) {
                I2WAPI.stopInvisibleStreamViews(context, key, firstVisiblePos, lastVisiblePos);
                InstreamADView v = I2WAPI.getVisibleStreamView(context, key, firstVisiblePos, lastVisiblePos);
                if (v != null) {
                    if (!this.paused) {
                        v.start();
                        v.updateVisibility();
                    } 
                }    
            }
        }
    }

    /**
     * Picks a target position, asks the listener to place the ad and records a holder under the
     * position the listener returns.
     */
    private int insertAd(boolean isFirst, ADProfile profile) {
        int insertAddPos = -1;

        // Without a context or listener, it returns -1 without asking anyone.
        if (this.context != null && listener != null) {
            // With lastVisiblePos 12, lastAddedPos 3 and servingFreq 7, target is max(12, 11) =
            // 12; on a later request it equals lastVisiblePos, so it moves to 13.
            int target = Math.max(this.lastVisiblePos, this.lastAddedPos + this.servingFreq + 1);

            if (this.lastVisiblePos == this.lastAddedPos)
                target++;

            if (!isFirst && target == this.lastVisiblePos) // Too close
                target++;

            // First-ad exception: with minStreamPos 2 and lastVisiblePos 1, the target becomes 1,
            // just below the visible edge.
            if (isFirst && this.lastAddedPos == -1 && (this.lastVisiblePos + 1 == this.minStreamPos)) {
                // Make exception here, just use lastVisiblePos to check reach minStreamPos, just
                // note
                // not to use none first addedPos with this logic
                target = this.minStreamPos - 1;
            }

            if (target > this.maxStreamPos) { // reach max
                return insertAddPos;
            }

            Logger.debug(this + " before target[" + target + "] ID[" + profile.getId() + "]");
            // The listener may place the ad elsewhere or decline with -1, so its answer, not
            // target, is recorded.
            insertAddPos = listener.onADLoaded(target);

            if (insertAddPos != -1) {
                this.lastAddedPos = insertAddPos;
                // The holder's properties key becomes this helper's key plus "_" and the position.
                holders.put(this.lastAddedPos, new ADHolder(this, profile, new TransientProperties(this.key, requestToken, this.lastAddedPos, place)));
                place++;
                // Checked at once so a newly placed ad that is already visible can start without
                // waiting for a scroll.
                checkIdle();
            }
            Logger.debug(this + " after target[" + target + "]final[" + insertAddPos + "] ID[" + profile.getId() + "]");
            this.requestPending = false;
        }

        return insertAddPos;
    }

    @Override
    public void onADLoaded(final String key, final ADProfile profile) {
        // Without a handler, the profile is dropped and only the pending flag is cleared.
        if (this.handler == null) {
            this.requestPending = false;
        } else {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    // firstRequest is read when the runnable runs; after the synchronous first
                    // path it is false.
                    insertAd(firstRequest, profile);
                }
            });
        }
    }

    @Override
    public void onFailed(ADProfile profile, int errcdoe) {
        this.requestPending = false;
        Logger.debug(this + " onFailed");
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For firstVisibleItem 5 and visibleItemCount 4, the visible range is 5 to 8.
        if (visibleItemCount > 0) {
            this.firstVisiblePos = firstVisibleItem;
            this.lastVisiblePos = firstVisibleItem + visibleItemCount - 1;
        } else {
            this.lastVisiblePos = -1;
            this.firstVisiblePos = -1;
        }

        // During a scroll or fling the visible ad only updates its visibility; starting waits
        // until the list is idle.
        if (scrollState == SCROLL_STATE_IDLE) {
            checkIdle();
        } else if (!this.paused) {
            InstreamADView v = I2WAPI.getVisibleStreamView(context, key, firstVisiblePos, lastVisiblePos);
            if (v != null)
                v.updateVisibility();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        checkIdle();
    }

    public void onRecreate() {
        Logger.info(this + " onRecreate");
        I2WAPI.resetStreamAd(this.context, this.key);
    }

    /**
     * Order matters: new key and flags first, placed ads dropped, registration redone around
     * resetState, then I2WAPI clears ads under the new key.
     */
    public void clearAddedAd() {
        Logger.debug(this + " clearAddedAd");
        this.key = new StringBuilder(String.valueOf(this.placementId)).append("_").append(String.valueOf(System.currentTimeMillis())).toString();
        this.firstRequest = true;
        this.activated = false;
        this.reset();
        I2WAPI.releaseStreamHelper(context, this);
        this.resetState();
        I2WAPI.registerStreamHelper(context, this);
        I2WAPI.clearAddedAd(context, this.key);
    }

    /**
     * Leaves firstRequest, activated and holders alone; callers reset those separately.
     */
    private void resetState() {
        this.place = 1;
        this.firstVisiblePos = -1;
        this.lastVisiblePos = -1;
        this.lastAddedPos = -1;
    }

    /**
     * Every log line in this class prefixes this state dump of key, token, pending flag, place and
     * positions.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[").append(key).append("]");
        sb.append("token[").append(this.requestToken).append("]");
        sb.append("lock[").append(this.requestPending).append("]");
        sb.append("mPlace[").append(this.place).append("]");
        sb.append("FirstV[").append(this.firstVisiblePos).append("]");
        sb.append("LastV[").append(this.lastVisiblePos).append("]");
        sb.append("LastAdd[").append(this.lastAddedPos).append("]");
        return sb.toString();
    }

    /**
     * Pairs the profile of a placed ad with its per-slot properties and the helper that owns it.
     */
    static class ADHolder {
        public ADProfile mProfile = null;
        public TransientProperties mProps = null;
        final StreamHelper helper;

        public ADHolder(StreamHelper streamhelper, ADProfile profile, TransientProperties props) {
            helper = streamhelper;

            mProfile = null;
            mProps = null;

            mProfile = profile;
            mProps = props;
        }
    }

    /**
     * Told by a StreamHelper that an ad arrived for a list position; returns the position the ad was
     * put at, or -1 when it was not put in the list.
     */
    public interface ADListener {
        public int onADLoaded(int position);
    }

    /**
     * Per-ad slot data: a key unique to helper and position, the request token, the list position,
     * the place number and an engaged flag.
     */
    public static class TransientProperties {
        public static final int INVALID_PLACE = -1;
        public static final int INVALID_POSITION = -1;
        private String key = null;
        private String token = null;
        private int position = -1;
        int place = -1;
        private boolean engaged = false;

        public TransientProperties(String key, String token, int pos, int place) {
            // For helper key "p1_123" and position 17 this gives "p1_123_17".
            this.key = new StringBuilder(String.valueOf(key)).append("_").append(pos).toString();
            this.position = pos;
            this.place = place;
            this.token = token;
            this.engaged = false;
        }

        public String getToken() {
            return this.token;
        }

        public String getKey() {
            return this.key;
        }

        public int getPosition() {
            return this.position;
        }

        public int getPlace() {
            return this.place;
        }

        public boolean isEngaged() {
            return this.engaged;
        }

        /**
         * Only stored here; nothing shown in this class reads it.
         */
        public void setEngaged(boolean engaged) {
            this.engaged = engaged;
        }
    }
}
