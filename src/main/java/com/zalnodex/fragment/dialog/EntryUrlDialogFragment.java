package com.zalnodex.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalnodex.R;
import com.zalnodex.baseinterface.AgreeTermsJavascriptInterface;
import com.zalnodex.utils.PrefsManager;

/**
 * Shows a page from the entry_url argument in a full-page WebView inside a dialog that outside
 * touches and cancellation cannot close. JavaScript is enabled and an
 * AgreeTermsJavascriptInterface bound to this fragment is exposed to the page as
 * "AndroidFunction". handleAgreeTermsEvent saves the agree flag, saves the URL only on agreement,
 * notifies the AgreeTermsEvent listener and dismisses. An HTTP error whose last path segment
 * matches the entry URL also dismisses the dialog. Favicon requests are answered locally with an
 * empty response.
 */
public class EntryUrlDialogFragment extends DialogFragment {
    public static final String KEY_ENTRY_URL = "entry_url";
    /**
     * Stays null when there is no arguments bundle, and becomes "" when the bundle lacks the key.
     */
    private String entryUrl;
    private WebView webView;
    private AgreeTermsEvent agreeTermsEvent;

    public static EntryUrlDialogFragment create() {
        return new EntryUrlDialogFragment();
    }

    public interface AgreeTermsEvent {
        void onAgreeClick();

        void onDisagreeClick();
    }

    public void handleAgreeTermsEvent(boolean isAgree) {
        // The flag is written before the listener check, so the choice is saved and the dialog is
        // dismissed even with no listener set.
        PrefsManager.putBoolean("preference_agree_terms", isAgree);
        if (agreeTermsEvent != null) {
            if (isAgree) {
                PrefsManager.putString("preference_entry_url", entryUrl);
                agreeTermsEvent.onAgreeClick();
            } else {
                agreeTermsEvent.onDisagreeClick();
            }
        }
        dismiss();
    }

    public void setAgreeTermsEvent(AgreeTermsEvent agreeTermsEvent) {
        this.agreeTermsEvent = agreeTermsEvent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            entryUrl = getArguments().getString(KEY_ENTRY_URL, "");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // onBackPressed never calls super, so with no web history a back press is swallowed and
        // the dialog stays open.
        Dialog dialog = new Dialog(getActivity(), getTheme()){
            @Override
            public void onBackPressed() {
                // Back key navigates the web view instead of closing the dialog.
                if (webView.canGoBack()){
                    webView.goBack();
                }
            }
        };
        // Together with the back override, this leaves handleAgreeTermsEvent and the HTTP-error
        // branch as the only paths that dismiss the dialog.
        dialog.setCancelable(false);
        // to prevent click dialog background will disappear the dialog
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_entry_url, container, false);
        initWebView(v);
        return v;
    }

    private void initWebView(View v) {
        webView = (WebView) v.findViewById(R.id.wvEntryUrl);
        // Overview mode, a wide viewport and an initial scale of 1 make the page fit the dialog
        // width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new AgreeTermsJavascriptInterface(this), "AndroidFunction");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this WebView instead of being handed to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // The older, string-based overload. Any URL containing "/favicon.ico" gets an
                // empty PNG response, so no network request is made for it. Returning null lets
                // the WebView load the URL normally.
                if (url.toLowerCase().contains("/favicon.ico")) {
                    try {
                        return new WebResourceResponse("image/png", null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return null;
            }

            @SuppressLint("NewApi")
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The newer overload only intercepts sub-resources (not the main frame) whose path
                // ends with "/favicon.ico".
                if (!request.isForMainFrame() &&
                        request.getUrl().getPath().endsWith("/favicon.ico")) {
                    try {
                        return new WebResourceResponse("image/png", null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            public void onReceivedHttpError(android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Log.d("webdebug", "onReceivedHttpError: " + request.getUrl());
                // Only the last path segment is compared. For example, entry "/a/terms" and a
                // failing "/b/terms" both yield "terms", so the dialog closes.
                if (TextUtils.equals(Uri.parse(entryUrl).getLastPathSegment(), request.getUrl().getLastPathSegment())) {
                    dismiss();
                }
            }
        });
        webView.loadUrl(entryUrl);
    }

}
