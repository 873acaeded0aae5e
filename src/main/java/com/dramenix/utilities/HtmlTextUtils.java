package com.dramenix.utilities;

import android.text.Html;

/**
 * HTML Text Utils
 *
 */
public class HtmlTextUtils {

    /**
     * Transform text including HTML codes to plain text
     *
     * @param html
     * @return
     */
    public static String parseHtml(String html) {
        // If conversion throws, the input string is returned unchanged.
        String plain = html;
        try {
            plain = Html.fromHtml(html).toString();
        } catch (Exception e) {
        }
        return plain;
    }
}
