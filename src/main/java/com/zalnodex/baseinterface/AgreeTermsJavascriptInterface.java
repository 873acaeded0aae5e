/*
 * Each callback casts the held dialog to EntryUrlDialogFragment, so the fragment passed in must be
 * of that type. Accept passes true to handleAgreeTermsEvent and cancel passes false.
 */
package com.zalnodex.baseinterface;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.DialogFragment;

import com.zalnodex.fragment.dialog.EntryUrlDialogFragment;

/**
 * Bridge exposed to the terms consent web page; forwards accept/cancel clicks to the dialog.
 */
public final class AgreeTermsJavascriptInterface {
    /**
     * Name under which page script reaches these methods once the object is added to a WebView.
     */
    public static final String EXPOSE_ANDROID_FUNCTION = "AndroidFunction";

    private DialogFragment dialogFragment;


    public AgreeTermsJavascriptInterface(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }


    @JavascriptInterface
    public void gaAccpclick() {
        ((EntryUrlDialogFragment) dialogFragment).handleAgreeTermsEvent(true);
    }

    @JavascriptInterface
    public void gaCancelclick() {
        ((EntryUrlDialogFragment) dialogFragment).handleAgreeTermsEvent(false);
    }

}
