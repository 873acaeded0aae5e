/*
 * Shows a web page in a WebView, taking its URL and title from the fragment arguments, and tracks
 * loading with two progress bars. When the page asks for a file, a dialog offers camera or
 * gallery. The page's pending callback is kept in filePathCallback until a picked image, a cancel,
 * a non-OK result or a denied permission answers it through deliverFileResult. Navigation to
 * custom schemes is handed to other apps through intents, with store pages as fallbacks. A screen
 * on/off receiver, registered in onCreate and unregistered in onDestroy, drives onPause and
 * onResume, and the fullscreen flag set by the chrome client keeps the WebView running while video
 * is fullscreen.
 */
package com.zalnodex.fragment.page.web;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.zalnodex.R;
import com.zalnodex.customview.DialogUtils;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.PermissionManager;
import com.zalnodex.receiver.ScreenReceiver;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.web.VideoEnabledWebChromeClient;
import com.urbanairship.UAirship;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.utils.FileUtils;

import org.json.JSONObject;

public class WebViewFragment extends BaseNavigationFragment {
    private static final String TAG = WebViewFragment.class.getName();
    /**
     * Callback handed over by the page's file input, stored in onShowFileChooser. Each path out of
     * the chooser must answer it through deliverFileResult, or the page keeps waiting.
     */
    ValueCallback<Uri[]> filePathCallback;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_GALLERY = 200;
    public static final int REQUEST_CODE_PHOTO = 300;

    /**
     * Temp file the camera app writes into; it is kept as a field so onActivityResult can rebuild
     * the same content URI once the camera returns.
     */
    private File cameraImageFile;

    String title;
    String url;

    ProgressBar loadingBar;
    ProgressBar progressBar;
    WebView webView;
    View nonVideoLayout;
    ViewGroup videoLayout;
    /**
     * Updated by the fullscreen toggle callback; while true, onPause leaves the WebView unpaused.
     */
    private boolean fullscreen;

    /**
     * Wraps one URI in a one-element array, or passes null when there is no image. Clearing the
     * field makes any later call a no-op, so a denial followed by a cancel answers the page only
     * once.
     */
    final void deliverFileResult(Uri imageUri) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(imageUri == null ? null : new Uri[]{imageUri});
            filePathCallback = null;
        }
    }

    final void launchCamera(@NonNull Context context) {
        Intent shotIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Stops with a toast when no installed activity can handle the capture intent, before any
        // temp file is created.
        if (shotIntent.resolveActivity(UAirship.getPackageManager()) == null) {
            Toast toast = Toast.makeText(getActivity(), R.string.msg_no_camera, Toast.LENGTH_SHORT);
            toast.show();

            return;
        }

        // The FileProvider authority below is the app package name plus ".provider", so package
        // "a.b" gives "a.b.provider". onActivityResult builds the same string, so both places
        // resolve to the same URI for this file.
        cameraImageFile = FileUtils.createTmpFile(getActivity(), 0);

        // From Lollipop on, the flag on the intent carries the write grant. Older versions grant
        // read and write explicitly to each activity that can handle the capture intent.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            shotIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        else {
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(shotIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo info : resInfoList) {
                context.grantUriPermission(info.activityInfo.packageName, FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", cameraImageFile), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        shotIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", cameraImageFile));

        startActivityForResult(shotIntent, REQUEST_CODE_PHOTO);
    }

    /**
     * Asks for any openable image content; the chosen URI comes back in onActivityResult under
     * REQUEST_CODE_GALLERY.
     */
    final void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");

        startActivityForResult(galleryIntent, REQUEST_CODE_GALLERY);
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        // The "arrow" argument defaults to true, both when the key is missing and when there are
        // no arguments.
        if (getArguments() != null)
            return getArguments().getBoolean("arrow", true);

        return true;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_webview;
    }

    /**
     * Nothing here is refreshed from the network; the page reloads only through the WebView
     * itself.
     */
    @Override
    public void updateDataByNetwork() {

    }

    /**
     * Reads three optional keys, each defaulting to "". If the target package has a launch intent
     * and url_scheme is non-empty, it views that URI and returns. If viewing fails, it falls
     * through to the package's own launch intent. If the package has no launch intent, it opens
     * install_path, or the store page when that is empty. Example: {"target_package":"x.y"} with
     * x.y absent opens the store details page with id=x.y.
     */
    public void launchExternalApp(Context con, JSONObject j) {
        Intent intent;
        String us;
        String tp;
        String ip;

        us = j.optString("url_scheme", "");
        tp = j.optString("target_package", "");
        ip = j.optString("install_path", "");

        try {
            PackageManager pm = con.getPackageManager();
            intent = pm.getLaunchIntentForPackage(tp);
            // getLaunchIntentForPackage returns null when the package has no launchable activity;
            // throwing here routes that case into the fallback branch below.
            if (intent == null) {
                throw new PackageManager.NameNotFoundException();
            }

            if (!us.isEmpty()) {
                try {
                    con.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(us)));
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.DEBUG(TAG, "Package not installed @ " + tp);
            if (ip.isEmpty()) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + tp));
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ip));
            }
        }

        // At this point intent is either the package launch intent or the fallback view intent.
        // Exceptions from this call are not caught here.
        con.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Any result other than OK, whatever the request code, answers the page with null so its
        // file input is released.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_GALLERY) {
                // For the gallery, the picked content URI is taken from the result intent's data.
                deliverFileResult(intent.getData());

            } else if (requestCode == REQUEST_CODE_PHOTO) {
                // A photo result is delivered only when the temp file exists as a regular file.
                if (cameraImageFile != null && cameraImageFile.isFile()) {
                    Uri photoUri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", cameraImageFile);
                    deliverFileResult(photoUri);
                }
            }
        } else {
            deliverFileResult(null);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Needed so the menu callbacks, including onOptionsItemSelected, reach this fragment.
        setHasOptionsMenu(true);
    }

    /**
     * The field initializer creates the filter with SCREEN_ON. The constructor adds SCREEN_OFF, so
     * the filter matches both actions before onCreate registers the receiver.
     */
    private final IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);

    public WebViewFragment() {
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
    }

    /**
     * Calls this fragment's own onPause and onResume directly, so the WebView is paused while the
     * screen is off and resumed when it comes back on.
     */
    private final ScreenReceiver screenReceiver = new ScreenReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            switch (intent.getAction()) {
                case Intent.ACTION_SCREEN_OFF:
                    WebViewFragment.this.onPause();
                    break;
                case Intent.ACTION_SCREEN_ON:
                    WebViewFragment.this.onResume();
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered on the main activity rather than the fragment; it must stay paired with the
        // unregister call in onDestroy.
        getMainActivity().registerReceiver(screenReceiver, screenFilter);
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView and nulls the field, so later lifecycle calls such as onPause,
        // onResume and onDetach skip it.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }

        getMainActivity().unregisterReceiver(screenReceiver);

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        // Undoes the brand colour that onViewCreated sets when the title matches the UGC header
        // string.
        if (TextUtils.equals(title, getActivity().getResources().getString(R.string.ugc_header))) {
            BrandManager.getInstance().resetBrandTheme(getMainActivity());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        LogUtil.DEBUG(TAG, "onOptionsItemSelected");

        // Returning false while hidden lets the menu event continue to other handlers instead of
        // being handled by this fragment.
        if (!isVisible()) {
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        WebView wv = webView;

        // While a video is fullscreen, the WebView is not paused.
        if (wv != null && !fullscreen) {
            wv.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every result must be granted. With empty arrays the loop never runs, and allGranted
        // stays true.
        boolean allGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }

        if (allGranted) {
            // Code 1 retries the camera and code 3 retries the gallery, after the dialog's
            // permission requests. Any other code does nothing.
            switch (requestCode) {
                case 1:
                    LogUtil.DEBUG(TAG, "CAMERA permission has now been granted. Showing preview.");
                    launchCamera(getActivity());

                    break;
                case 3:
                    LogUtil.DEBUG(TAG, "READ_EXTERNAL_STORAGE permission is now granted. Showing gallery.");
                    openGallery();

                    break;
                default:
                    break;
            }

        } else {
            LogUtil.DEBUG(TAG, "Requested permissions were denied.");

            // After a denial, the alert is shown and the pending chooser is answered with null so
            // the page is not left waiting.
            PermissionManager.showAlertMessage(getActivity(), requestCode, true, null);
            deliverFileResult(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is applied again on every resume, so returning to this fragment restores its
        // action bar title.
        if (!TextUtils.isEmpty(title)) {
            setFragmentTitle(title);
        }

        WebView wv = webView;

        if (wv != null) {
            wv.onResume();
        }
    }

    @Override
    public void onViewCreated(View view) {
        Bundle args;
        args = getArguments();
        if (args != null) {
            // Missing keys fall back to "", so url is only empty, never null, when arguments
            // exist.
            url = args.getString("arg_url", "");
            title = args.getString("arg_title", "");
            if (TextUtils.equals(title, getActivity().getResources().getString(R.string.ugc_header))) {
                BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
            }
        }

        loadingBar = view.findViewById(com.dramenix.R.id.loadingIndicator);
        progressBar = view.findViewById(com.dramenix.R.id.progressIndicator);
        nonVideoLayout = view.findViewById(R.id.nonvideoLayout);
        videoLayout = view.findViewById(R.id.videoLayout);
        webView = view.findViewById(R.id.wv);

        // Passing true also deletes the disk cache, so each opening fetches the page fresh.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        String userAgent = webView.getSettings().getUserAgentString();
        // Appends a fixed tag to the default user agent. With "5.6.0" and 5601, the suffix is
        // "[TWAD/ANDROID/V5.6.0/B5601]".
        webView.getSettings().setUserAgentString(userAgent + String.format("[TWAD/ANDROID/V%s/B%s]", "5.6.0", Integer.valueOf(5601)));

        webView.setWebViewClient(new MyWebViewClient());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP content; the setting exists
            // only from Lollipop on.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        VideoEnabledWebChromeClient webChromeClient = new FileChooserChromeClient(nonVideoLayout, videoLayout);

        // Records the fullscreen state that onPause checks, and refreshes the WebView's drawable
        // state on each toggle.
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean isFullscreen) {
                webView.refreshDrawableState();
                fullscreen = isFullscreen;
            }
        });

        webView.setWebChromeClient(webChromeClient);

        // Settings and clients are all set before loading, so the first request already uses them.
        // Both bars start visible and are hidden by onProgressChanged.
        webView.loadUrl(url);
        progressBar.setVisibility(ProgressBar.VISIBLE);
        loadingBar.setVisibility(ProgressBar.VISIBLE);
    }

    /**
     * The JavaScript dialog and console overrides only delegate to the parent. The file chooser is
     * handled here with a two-button dialog.
     */
    class FileChooserChromeClient extends MyWebChromeClient {

        FileChooserChromeClient(View activityNonVideoView, ViewGroup activityVideoView) {
            super(activityNonVideoView, activityVideoView);
        }

        @Override
        public boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {

            // Replaces any earlier pending callback with the new one.
            filePathCallback = callback;

            new DialogUtils.DialogBuilder(getActivity())
                    .setDialogListener(new FileChooserDialogListener())
                    .setFirstLabelResource(R.string.ugc_take_photo)
                    .setSecondLabelResource(R.string.ugc_photo_gallery)
                    .setCancelable(true)
                    .show();

            // Returning true tells the WebView the app will answer the callback later.
            return true;
        }

        class FileChooserDialogListener implements DialogUtils.DialogListener {

            @Override
            public void onButtonPress(@DialogUtils.DialogButton int dialogButton) {
                // Button 1 is the camera and needs both storage permissions; button 2 is the
                // gallery and needs read permission. Permission requests come back through
                // onRequestPermissionsResult, which then launches the picker.
                if (dialogButton == 1) {
                    if (!PermissionManager.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) || !PermissionManager.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        PermissionManager.requestPhotoShotPermission(WebViewFragment.this);
                    } else {
                        launchCamera(getActivity());
                    }
                } else if (dialogButton == 2) {
                    if (!PermissionManager.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        PermissionManager.requestReadAlbumPermission(WebViewFragment.this);
                    } else {
                        openGallery();
                    }
                }
            }

            @Override
            public void onCancelled() {
                // Dismissing the dialog answers the page with null.
                deliverFileResult(null);
            }
        }
    }

    public class MyWebChromeClient extends VideoEnabledWebChromeClient {

        public MyWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView) {
            super(activityNonVideoView, activityVideoView);
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Progress runs 0 to 100. The loading indicator hides once progress passes 80 (at 81,
            // say), while the progress bar hides only at exactly 100.
            progressBar.setProgress(progress);

            if (progress > 80)
                loadingBar.setVisibility(ProgressBar.GONE);

            if (progress == 100) {
                progressBar.setVisibility(ProgressBar.GONE);
            }
        }
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.DEBUG(TAG, ": shouldOverrideUrlLoading()" + url);
            if (url.startsWith("triggerlogin://")) {
                try {
                    url.substring("triggerlogin://".length(), url.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // triggerlogin URLs are still loaded by the WebView.
                return false;
            } else if (url.startsWith("launchintent://")) {
                try {
                    // A bare prefix with no payload is left for the WebView to load.
                    if ("launchintent://".length() == url.length()) {
                        return false;
                    }
                    String intent_data = url.substring("launchintent://".length(), url.length());
                    JSONObject jso = new JSONObject(intent_data);
                    // Start application if installed
                    JSONObject package_data = jso.optJSONObject("url");
                    if (package_data == null) {
                        String text_data = jso.optString("url");
                        if (text_data != null && text_data.length() > 0) {
                            // Try web site
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text_data)));
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        package_data = package_data.optJSONObject("package");
                        if (package_data != null) {
                            launchExternalApp(getActivity(), package_data);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if (url.startsWith("tel:")) {
                try {
                    // tel links are handed to the system with a view intent; the WebView does not
                    // load them.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (url.startsWith("https://www.facebook.com/plugins/close_popup")) {
                LogUtil.DEBUG(TAG, "facebook oauth+ redirect:" + WebViewFragment.this.url);
                // Reload the original url
                webView.loadUrl(WebViewFragment.this.url);
                webView.clearHistory();
            } else if (url.startsWith("line://")) {
                try {
                    Intent msg = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    // A new task flag is added to this view intent. If no app handles it, the
                    // store app link is tried, then the web store page. A failure of that last
                    // start is not caught.
                    msg.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(msg);
                } catch (ActivityNotFoundException e) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=jp.naver.line.android")));
                    } catch (ActivityNotFoundException e1) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jp.naver.line.android")));
                    }

                }
            } else {
                // All other URLs get the default WebViewClient handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Load errors are only logged; nothing is shown to the user.
            LogUtil.ERROR(TAG, ": onReceivedError @ " + description);
        }
    }
}
