/*
 * Holds per-service switches and endpoints: each nested class groups one service's enable string
 * and, for some, a path, interval or version. UGC is the only static nested class and the only one
 * with methods; its getters substitute fallbacks when the stored string is null or empty. Every
 * service field stays null when its JSON block is absent, so callers must check it before reading
 * enable.
 */
package com.zalnodex.network.model.motherlode.startup;

import android.text.TextUtils;

import com.zalnodex.config.AppConfig;

public class Service {
    public class Comscore {
        public String enable;
    }

    public class Fabric {
        public String enable;
    }

    public class Parsely {
        public String enable;
    }

    /**
     * Being static, UGC can be created without an enclosing Service instance, unlike the other
     * holders.
     */
    public static class UGC {
        public String apiUrl;
        public String tncUrl;

        /**
         * TextUtils.isEmpty covers both null and "", so either value yields AppConfig.UGC_API_URL,
         * while a non-empty apiUrl passes through.
         */
        public String getApiUrl() {
            if (!TextUtils.isEmpty(apiUrl)) {
                return apiUrl;
            } else {
                return AppConfig.UGC_API_URL;
            }
        }

        /**
         * Turns a null or empty tncUrl into "", so this getter never returns null.
         */
        public String getTncUrl() {
            if (!TextUtils.isEmpty(tncUrl)) {
                return tncUrl;
            } else {
                return "";
            }
        }
    }

    public class Crm {
        public String enable;
        public String path;
        public String version;
        public String showTime;
    }

    public class Geo {
        public String enable;
        public String interval;
        public String path;
    }

    public class UserSegment {
        public String enable;
        public String interval;
        public String path;
    }

    /**
     * enableSampling and sampleRate stay raw strings; nothing here parses or range-checks them.
     */
    public class Ga {
        public String enable;
        public String enableSampling;
        public String sampleRate;
    }

    public class Gt {
        public String enable;
    }

    public class Firebase {
        public String enable;
    }

    public class Lotame {
        public String enable;
    }

    public class Iap {
        public String enable;
    }

    public class Fb_Comment_Count {
        public String enable;
    }

    public class PixelEvent {
        public String enable;
        public String path;
    }

    public class Pixel {
        public String enable;
        public String path;
    }

    public class PixelVideo {
        public String enable;
        public String path;
    }

    public UGC ugc;
    public Crm crm;
    public Comscore comscore;
    public Fabric fabric;

    public Parsely parsely;

    public Geo geo;

    public UserSegment userSegment;

    public Gt gt;

    public Ga ga;

    public Firebase firebase;

    public Iap iap;

    public Lotame lotame;

    public Fb_Comment_Count fb_comment_count;

    public PixelEvent pixelEvent;

    public Pixel pixel;

    public PixelVideo pixelVideo;
}
