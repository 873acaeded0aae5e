/*
 * A CouponCampaign built from a JSON configuration string. The constructor copies the display
 * time, padding, position, title, link, menu id and campaign id into the inherited fields, and
 * uses the given defaults for missing keys.
 */
package com.calsario.mclib;

import org.json.JSONException;
import org.json.JSONObject;

public class DFPCampaign extends CouponCampaign{
    String configJson;
    public DFPCampaign(String configJson){
        this.configJson = configJson;
        JSONObject dataJson = this.getConfig();
        // The "displayTimeInSecond" value becomes ttl as a Double, with 0 when absent.
        this.ttl = dataJson.optDouble("displayTimeInSecond", 0);
        dataJson.optString("type", "");
        this.padding = dataJson.optString("padding", "95,0,0,0");
        this.position = dataJson.optString("position", "righttop");
        this.title = dataJson.optString("campaignTitle","Sample Campaign");
        this.link = dataJson.optString("menuWebURL", "http://news.example/");
        dataJson.optBoolean("menuWebURLIsExternal");
        this.tab = getMenuID();
        this.campaignId = dataJson.optString("campaignId", "0");
    }

    /**
     * Static, so the values are shared by all instances.
     */
    public static double closeButtonTimeCoolDown = 0;
    public static long lastCloseButtonTime = 0;

    /**
     * Parses configJson again on every call. Malformed JSON is logged and an empty object is
     * returned, so every opt lookup falls back to its default.
     */
    public JSONObject getConfig(){
        try {
            return new JSONObject(configJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    public String getMenuID(){
        return this.getConfig().optString("menuID", "");
    }

    public String getType(){
        return this.getConfig().optString("type","");
    }


}
