/*
 * SDK configuration assembled with a fluent Builder and read through getters: context, app id,
 * lineChannelID, app names in three languages and the auth URL. build copies the builder's current
 * values, so later changes to the builder do not affect a configuration already built. Nothing is
 * validated, and any value left unset stays null.
 */
package omo.albefen.sdk.internal;

import android.content.Context;
import android.text.TextUtils;

public class OMOSDKConfiguration {

    private Context context;
    private String appId;
    private String lineChannelID;
    private String appNameZhHk;
    private String appNameZhTw;
    private String appNameEng;

    /**
     * The only final field; getAuthUrl substitutes a built-in default when it is null or empty.
     */
    private final String authUrl;

    private OMOSDKConfiguration(Builder builder) {

        context = builder.context;
        appId = builder.appId;
        lineChannelID = builder.lineChannelID;
        appNameEng = builder.appNameEng;
        appNameZhHk = builder.appNameZhHk;
        appNameZhTw = builder.appNameZhTw;
        authUrl = builder.authUrl;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Context getContext() {
        return context;
    }

    public String getLineChannelID() {
        return lineChannelID;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppNameZhHk() {
        return appNameZhHk;
    }

    public String getAppNameZhTw() {
        return appNameZhTw;
    }

    public String getAppNameEng() {
        return appNameEng;
    }

    /**
     * TextUtils.isEmpty is true for both null and an empty string, so an unset authUrl or an empty
     * one yields the default.
     */
    public String getAuthUrl() {
        return (TextUtils.isEmpty(authUrl)) ? "https://auth.service.example" : authUrl;
    }

    //Builder class

    public final static class Builder {

        private Context context;
        private String appId;
        private String lineChannelID;
        private String appNameZhHk;
        private String appNameZhTw;
        private String appNameEng;
        private String authUrl;

        /**
         * Private, so a Builder can only be obtained through newBuilder.
         */
        private Builder() {

        }

        public Builder context(Context val) {
            this.context = val;
            return this;
        }

        public Builder appId(String val) {
            this.appId = val;
            return this;
        }

        public Builder lineChannelID(String val) {
            this.lineChannelID = val;
            return this;
        }

        public Builder appNameZhTw(String val) {
            this.appNameZhTw = val;
            return this;
        }

        public Builder appNameZhHk(String val) {
            this.appNameZhHk = val;
            return this;
        }

        public Builder appNameEng(String val) {
            this.appNameEng = val;
            return this;
        }

        public Builder authUrl(String val) {
            this.authUrl = val;
            return this;
        }

        /**
         * Each call creates a new configuration from the current values, so one builder can
         * produce several configurations.
         */
        public OMOSDKConfiguration build() {
            return new OMOSDKConfiguration(this);
        }
    }
}
