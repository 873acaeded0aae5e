/*
 * Turns the data URI of an ACTION_VIEW intent into an in-app "twmotherlode" link string, or
 * returns "" otherwise. A URI already in that scheme passes through unchanged. A URI on the news
 * host is rewritten into an article link built from its last path segment.
 */
package com.zalnodex.manager;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zalnodex.utils.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用來解析別人分享給App的分享URL
 */
public class BrowserDeepLinkManager {
    private static final String TAG = BrowserDeepLinkManager.class.getSimpleName();

    /**
     * 解析網頁版外部分享進來的 URL
     */
    public static String parseUrlData(Intent intent) {
        // The result stays "" for non-VIEW intents, intents without data, other hosts, and URIs
        // with no path segment. The intent itself must be non-null.
        String res = "";
        if(TextUtils.equals(intent.getAction(), Intent.ACTION_VIEW)){
            Uri uri = intent.getData();

            if (uri != null) {
                LogUtil.DEBUG(TAG, uri.toString());

                if(TextUtils.equals("twmotherlode", uri.getScheme())){
                    //若有其他app分享進來的URL是符合它的schema的話，就直接回傳進去開啟對應Content
                    res = uri.toString();
                } else if (!TextUtils.isEmpty(uri.getScheme())
                        && !TextUtils.isEmpty(uri.getHost())
                        && !TextUtils.isEmpty(uri.getLastPathSegment())
                        && uri.getHost().equals("www.news.example")) {
                    String config = uri.getLastPathSegment();
                    //純數字的最後路徑段加上 "1_" 前綴作為文章id
                    if (!TextUtils.isEmpty(config)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("twmotherlode://article?");

                        sb.append("a=");
                        Pattern p = Pattern.compile("\\d+");
                        Matcher m = p.matcher(config);
                        // matches() requires the whole segment to be digits, so "123abc" gets no
                        // prefix.
                        if (m.matches()) {
                            sb.append("1_" + config);
                        } else {
                            sb.append(config);
                        }
                        sb.append("&m=10002");
                        res = sb.toString();
                    }
                }
            }
        }
        return res;
    }
}
