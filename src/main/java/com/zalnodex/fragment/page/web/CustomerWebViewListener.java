package com.zalnodex.fragment.page.web;

import android.webkit.WebView;

/**
 * Events of a {@link com.zalnodex.customview.CustomWebView}: page load progress and the two
 * buttons of its file chooser dialog.
 */
public interface CustomerWebViewListener {

    void onProgressChange(WebView view, int progress);

    /**
     * The first button (take photo) of the file chooser dialog was pressed.
     */
    void onPressFileChoseFirst();

    /**
     * The second button (gallery) of the file chooser dialog was pressed.
     */
    void onPressFileChoseSecond();
}
