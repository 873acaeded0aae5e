/*
 * Holds the counters and flags that decide whether a video gets preroll, postroll or instream ads,
 * shared through one lazily created instance. Callers move the instream counter with the increase,
 * decrease and reset methods and ask isNeedInstream or isNeedTwInstream whether the current count
 * should show an ad. isNeedTwPreRoll both answers and advances the preroll counter, so every call
 * counts. The menu-id reset methods clear this state when the user moves to a different menu.
 */
package com.zalnodex.manager.ad;

import android.text.TextUtils;

import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.utils.Utils;

public class VideoAdManager extends BaseAdManager{
    private static VideoAdManager instance = null;
    boolean forceSkipInstream;
    boolean needPostroll;
    boolean needPreroll;
    boolean needTwPreroll;
    int instreamCounter;
    int prerollCounter;
    String sideMenuId;
    String subMenuId;

    public static VideoAdManager getInstance(){
        if (instance == null) {
            synchronized (VideoAdManager.class) {
                if (instance == null) {
                    instance = new VideoAdManager();
                }
            }
        }
        return instance;
    }

    public void decreseInstreamCounter(){
        instreamCounter--;
    }

    public void decresePrerollCounter(){
        prerollCounter--;
    }

    public int getInstreamCounter() {
        return instreamCounter;
    }

    public void increaseInstreamCounter(){
        instreamCounter++;
    }

    public void increasePrerollCounter(){
        prerollCounter++;
    }

    /**
     * Resets flags and the instream counter but leaves prerollCounter as it is.
     */
    public void init(){
        this.needPreroll = true;
        this.needTwPreroll = true;
        this.needPostroll = false;
        this.instreamCounter = 0;
        this.forceSkipInstream = false;
    }

    public boolean isNeedInstream(AdTagModels.AdTag tag){

        if (forceSkipInstream) {
            return false;
        }

        // A counter of 0 never gets an ad.
        if (instreamCounter == 0) {
            return false;
        }

        // A tag with both startPos and repeat goes straight to the cadence check. Otherwise it
        // must have a tag or a vptag, depending on the Utils checks, yet the parse below then
        // meets an empty value, throws, and the catch returns false.
        if (!TextUtils.isEmpty(tag.startPos) && !TextUtils.isEmpty(tag.repeat)) {
            // valid
        } else if(Utils.isTWN() || Utils.isTWML()){
            if (TextUtils.isEmpty(tag.tag)) {
                return false;
            }
        } else {
            if (TextUtils.isEmpty(tag.vptag)) {
                return false;
            }
        }
        try {
            int startPos = Integer.parseInt(tag.startPos);
            // Example: startPos "2" and repeat "4" give repeat 3. Counters 2, 5 and 8 return true;
            // 1, 3, 4 and 6 return false. A repeat of "1" gives 0, so the modulo throws past the
            // start position and the catch returns false.
            int repeat = Integer.parseInt(tag.repeat) - 1;
            if (instreamCounter == startPos) {
                return true;
            } else if (instreamCounter < startPos) {
                return false;
            } else {
                int countSinceStart = instreamCounter - startPos;
                if (countSinceStart % repeat == 0) {
                    return true;
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isNeedPostRoll() {
        return this.needPostroll;
    }

    public boolean isNeedPreRoll() {
        return this.needPreroll;
    }


    public boolean isNeedTwInstream(AdTagModels.AdTag tag){
        if (forceSkipInstream) {
            return false;
        }

        if (instreamCounter == 0) {
            return false;
        }

        if (TextUtils.isEmpty(tag.tag)) {
            return false;
        }

        try {
            if (instreamCounter > 1) {
                // A fixed cadence of every third count after the first: counters 4, 7 and 10
                // return true, while 1, 2, 3 and 5 return false.
                return ((instreamCounter - 1) % 3 == 0);
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }
    /**
     * Example over successive calls: counters 0, 1, 2, 3 give true, false, false, true. The
     * counter advances on each call unless needTwPreroll is false, in which case it stays put.
     */
    public boolean isNeedTwPreRoll() {
        boolean isNeedTwPreRoll = false;
        if (!this.needTwPreroll) {
            return isNeedTwPreRoll;
        }
        if (prerollCounter == 0) {
            isNeedTwPreRoll = true;
        } else if (prerollCounter > 0 && prerollCounter % 3 == 0) {
            isNeedTwPreRoll = true;
        }
        increasePrerollCounter();
        return isNeedTwPreRoll;
    }

    public void resetInstreamCounter(){
        instreamCounter = 0;
    }

    public void resetPreRollLogicIfSideMenuIDChange(String sideMenuId){
        // TextUtils.equals treats two nulls as equal, so the state is reset only when the id
        // really changes.
        if(TextUtils.equals(this.sideMenuId, sideMenuId))
            return;

        needPreroll = true;
        needTwPreroll = true;
        prerollCounter = 0;
        needPostroll = false;
        instreamCounter = 0;
        this.sideMenuId = sideMenuId;
    }

    /**
     * A sub-menu change resets only the preroll counter, so the next isNeedTwPreRoll call returns
     * true when needTwPreroll is set.
     */
    public void resetPreRollLogicIfSubMenuIDChange(String subMenuId){
        if(TextUtils.equals(this.subMenuId, subMenuId))
            return;
        prerollCounter = 0;
        this.subMenuId = subMenuId;
    }

    public void resetPrerollCounter(){
        prerollCounter = 0;
    }
    public void setForceSkipInstream(boolean forceSkipInstream) {
        this.forceSkipInstream = forceSkipInstream;
    }

    public void setNeedPostroll(boolean needPostroll) {
        this.needPostroll = needPostroll;
    }

    public void setNeedPreroll(boolean needPreroll) {
        this.needPreroll = needPreroll;
    }

    public void setNeedTwPreroll(boolean needTwPreroll) {
        this.needTwPreroll = needTwPreroll;
    }

}
