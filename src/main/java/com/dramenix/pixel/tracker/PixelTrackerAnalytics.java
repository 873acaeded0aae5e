/*
 * Holds the HTTP client, user account and endpoint settings that every PixelTracker uses to send
 * pixel requests. Trackers created by newTracker call back into requestPixelTracker or
 * requestVideoPixelTracker. Those methods issue an asynchronous GET with the event parameters to
 * the page or video URL. Separate flags turn page and video requests off. The URL and platform
 * getters fill in defaults from Constants on first read. The constructor also starts the location
 * updates that PixelTracker later reads.
 */
package com.dramenix.pixel.tracker;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dramenix.pixel.tracker.Location.LocationHelper;

import cz.msebera.android.httpclient.Header;

/**
 * Process-wide singleton. The application Context of the first getInstance call is kept, and the Contexts
 * from later calls are ignored.
 */
public class PixelTrackerAnalytics {
  public static final String TAG = "PixelAnalytics";
  private static PixelTrackerAnalytics instance;

  private AsyncHttpClient httpClient;
  private Account account;
  private Context context;
  private boolean loggingEnabled;
  private boolean videoLoggingEnabled;

  private String platform;
  private String url;
  private String videoUrl;

  /**
   * The argument is replaced by its application Context before use, so the Account and every
   * tracker hold that Context rather than the caller's. The user agent becomes
   * packageName-version-deviceName.
   */
  private PixelTrackerAnalytics(Context context) {
    context = context.getApplicationContext();
    this.account = new Account(context);
    this.context = context;
    loggingEnabled = true;
    videoLoggingEnabled = true;

    httpClient = new AsyncHttpClient();

    setUserAgent(Utils.getPackageName(context) + "-"+ Utils.getVersion(context) + "-" + Utils.getDeviceName(context));

    LocationHelper.getInstance().requestLocationUpdates(context);
  }

  public static PixelTrackerAnalytics getInstance(Context context) {
    if(instance == null)
      instance = new PixelTrackerAnalytics(context);

    return instance;
  }

  public PixelTracker newTracker(String region, String product, String site) {
    return new PixelTracker(region, product, site, this, this.context);
  }

  public void requestPixelTracker(RequestParams requestParams) {
    // Passes a handler whose success and failure callbacks are empty, so the result or error of
    // each request is discarded.
    requestPixelTracker(requestParams, new AsyncHttpResponseHandler() {
      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

      }

      @Override
      public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {

      }
    });
  }

  public void requestVideoPixelTracker(RequestParams requestParams) {
    requestVideoPixelTracker(requestParams, new AsyncHttpResponseHandler() {
      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

      }

      @Override
      public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {

      }
    });
  }

  public void requestPixelTracker(RequestParams requestParams, AsyncHttpResponseHandler responseHandler) {
    // The flag is read at send time. When it is false, no request is made and the handler is never
    // called.
    if(loggingEnabled)
      httpClient.get(getURL(), requestParams, responseHandler);
  }

  public void requestVideoPixelTracker(RequestParams requestParams, AsyncHttpResponseHandler responseHandler) {
    if(videoLoggingEnabled)
      httpClient.get(getVideoURL(), requestParams, responseHandler);
  }

  public void setUserAgent(String userAgent) {
    httpClient.setUserAgent(userAgent);
  }

  public Account getAccount() {
    return this.account;
  }

  /**
   * Passing null brings back the default, because getURL fills in Constants.DEFAULT_TRACKER_URL
   * whenever url is null.
   */
  public PixelTrackerAnalytics setURL(String url) {
    this.url = url;
    return this;
  }

  public PixelTrackerAnalytics setVideoURL(String url) {
    this.videoUrl = url;
    return this;
  }

  public PixelTrackerAnalytics enableLogging(boolean enable) {
    loggingEnabled = enable;
    return this;
  }

  public PixelTrackerAnalytics enableVideoLogging(boolean enable) {
    videoLoggingEnabled = enable;
    return this;
  }

  public PixelTrackerAnalytics setPlatform(String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * Each PixelTracker reads this only in its constructor, so setPlatform affects only trackers
   * created after it is called.
   */
  public String getPlatform() {
    if(platform == null)
      platform = Constants.DEFAULT_PLATFORM;

    return platform;
  }

  public String getURL() {
    if(url == null)
      url = Constants.DEFAULT_TRACKER_URL;

    return url;
  }

  public String getVideoURL() {
    if(videoUrl == null)
      videoUrl = Constants.DEFAULT_VIDEO_TRACKER_URL;

    return videoUrl;
  }
}
