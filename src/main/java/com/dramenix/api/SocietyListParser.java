/*
 * Fills a Society object from JSON: the page background colour, an optional separator, and two
 * lists of link blocks built from the "society" and "FB" arrays. Both arrays are mapped to
 * SocietyBlock in the same way and differ only in which list of the Society they are added to. The
 * stream is read whole into a string first, then the JSON tree is walked once in that order.
 */
package com.dramenix.api;

import com.dramenix.unit.Society;
import com.dramenix.unit.SocietyBlock;
import com.dramenix.unit.SocietySeparator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocietyListParser {

    private Society society;

    public SocietyListParser(Society society) {
        this.society = society;
    }

    /**
     * Invalid JSON, or an array element that is not an object, throws JSONException; fields set
     * before the failure stay on the Society.
     */
    public void parse(InputStream is) throws IOException, JSONException {
        JSONObject jsonObject = new JSONObject(getStringFromIS(is));

        society.setBackgroundColor(jsonObject.optString("background_color"));

        // The key is spelled "separater" in the JSON; when it is missing, no separator is set.
        JSONObject separaterJSONObject = jsonObject.optJSONObject("separater");
        if (separaterJSONObject != null) {
            SocietySeparator separator = new SocietySeparator();
            separator.setBackgroundImageUrl(separaterJSONObject.optString("background_image_url"));
            separator.setBackgroundImageUrl2x(separaterJSONObject.optString("background_image_url_2x"));
            separator.setFontColor(separaterJSONObject.optString("font_color"));
            // font_size arrives as text. A missing key gives "", and parseInt then throws
            // NumberFormatException, which aborts parse after the background colour is already
            // set.
            separator.setFontSize(Integer.parseInt(separaterJSONObject.optString("font_size")));
            separator.setTitle(separaterJSONObject.optString("title"));

            society.setSeparator(separator);
        }

        JSONArray societyJSONArray = jsonObject.optJSONArray("society");
        if (societyJSONArray != null) {
            for (int i = 0; i < societyJSONArray.length(); i++) {
                JSONObject societyJSONObject = societyJSONArray.getJSONObject(i);
                SocietyBlock block = new SocietyBlock();
                block.setImageUrl(societyJSONObject.optString("image_url"));
                block.setImageUrl2x(societyJSONObject.optString("image_url_2x"));
                block.setLinkUrl(societyJSONObject.optString("link_url"));
                // order is parsed but not used for sorting here, so blocks keep their array order.
                // A missing or non-numeric order throws NumberFormatException.
                block.setOrder(Integer.parseInt(societyJSONObject.optString("order")));
                block.setTitle(societyJSONObject.optString("title"));

                society.addSocietyBlockList(block);
            }
        }

        // FB blocks read the same keys as the society blocks and have the same parseInt
        // requirement on "order".
        JSONArray fbJSONArray = jsonObject.optJSONArray("FB");
        if (fbJSONArray != null) {
            for (int i = 0; i < fbJSONArray.length(); i++) {
                JSONObject fbJSONObject = fbJSONArray.getJSONObject(i);
                SocietyBlock block = new SocietyBlock();
                block.setImageUrl(fbJSONObject.optString("image_url"));
                block.setImageUrl2x(fbJSONObject.optString("image_url_2x"));
                block.setLinkUrl(fbJSONObject.optString("link_url"));
                block.setOrder(Integer.parseInt(fbJSONObject.optString("order")));
                block.setTitle(fbJSONObject.optString("title"));

                society.addFbBlockList(block);
            }
        }
    }

    /**
     * Lines are joined without their terminators. Closing the reader also closes the caller's
     * stream.
     */
    public String getStringFromIS(InputStream is) throws IOException {

        BufferedReader reader = new BufferedReader(
                new InputStreamReader(is));

        StringBuffer sb = new StringBuffer();
        String line;

        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }

        reader.close();

        String result = sb.toString();

        return result;
    }
}
