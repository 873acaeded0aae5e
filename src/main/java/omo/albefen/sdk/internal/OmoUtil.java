/*
 * Static helpers shared by the SDK's screens. They turn yyyy-MM-dd and UTC yyyy-MM-dd'T'HH:mm:ss
 * strings into display text, color or tag parts of text with spans, and create, resize, expose and
 * copy image files. The static tempImageFile is the only shared state: createTempImageFileUri
 * clears it so getExternalImageFile makes a fresh timestamped file, and getTempImageFileUri later
 * returns a URI for that same file. Date parse failures are printed and replaced by a fallback
 * value instead of being thrown.
 */
package omo.albefen.sdk.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.google.protobuf.ProtocolStringList;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import omo.albefen.sdk.R;
import omo.albefen.sdk.publish_model.OmoLanguage;
import omo.albefen.sdk.request_model.TagModel;

import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.jwt.consumer.JwtConsumer;
import org.jose4j.jwt.consumer.JwtConsumerBuilder;

/**
 * Util class Provides methods to share in application sdk
 */
public class OmoUtil {
  public static final String IMAGES = "images";
  public static final String TEMP_JPG = "temp.jpg";
  public static final String PROVIDER = "provider";
  /**
   * The image file shared by createTempImageFileUri and getTempImageFileUri; null means the next
   * getExternalImageFile call names a new one.
   */
  private static File tempImageFile;

  /**
   * Normalizes a date by parsing and reformatting with the same pattern. Parsing reads only the
   * leading date, so "2021-3-9T10:00" becomes "2021-03-09". Lenient parsing rolls over
   * out-of-range fields, so "2021-13-01" becomes "2022-01-01". Unparseable text gives "", while
   * empty input gives the empty_profile_line text.
   */
  static String formatDate(String dateStr) {
    if (TextUtils.isEmpty(dateStr)) {
      return LocationManager.getInstance().getStringByResource(R.string.empty_profile_line);
    }
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    String resultInString;
    try {
      Date date = sdf.parse(dateStr);
      resultInString = sdf.format(date);
    } catch (ParseException e) {
      e.printStackTrace();
      resultInString = "";
    }
    return resultInString;
  }

  /**
   * Returns the day with no padding, so "2021-03-09" gives "9". Empty and unparseable input both
   * give the empty_profile_line text.
   */
  static String getDayOfMonth(String dateStr) {
    Calendar calendar = Calendar.getInstance();
    if (TextUtils.isEmpty(dateStr)) {
      return LocationManager.getInstance().getStringByResource(R.string.empty_profile_line);
    }
    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    try {
      Date date = sdf.parse(dateStr);
      calendar.setTime(date);
      return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return LocationManager.getInstance().getStringByResource(R.string.empty_profile_line);
  }

  /**
   * Colors a string and provide onClickAction
   * @param string raw string
   * @param target string to be colored
   * @param color color of text
   * @param onClick action to be done when clicked
   * @return {@link Spannable} colored string
   */
  public static Spannable colorClickableString(String string, String target, int color, Runnable onClick) {
    Spannable spanColoredString = new SpannableString(string);
    ClickableRunnableSpan clickableSpan = new ClickableRunnableSpan(onClick);
    // Only the first occurrence of target gets the spans: "terms" in "Read terms here" covers
    // indexes 5 to 10. Target must occur in string, because indexOf then returns -1 and setSpan
    // rejects a negative start.
    spanColoredString.setSpan(clickableSpan, string.indexOf(target), (string.indexOf(target) + target.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spanColoredString.setSpan(new ForegroundColorSpan(color), string.indexOf(target), (string.indexOf(target) + target.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spanColoredString;
  }

  /**
   * Colors a string by given color code
   * @param string raw string
   * @param target string to be colored
   * @param color color code of text
   * @return {@link Spannable} colored string
   */
   public static Spannable colorString(String string, String target, int color) {
    Spannable spanColoredString = new SpannableString(string);
    // Follows the same first-occurrence rule and must-contain precondition as
    // colorClickableString.
    spanColoredString.setSpan(new ForegroundColorSpan(color), string.indexOf(target), (string.indexOf(target) + target.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spanColoredString;
  }

  public static Uri createTempImageFileUri(Context context) {
    // Clearing the shared file makes getExternalImageFile pick a new name from the current time.
    tempImageFile = null;
    return toContentUri(context, getExternalImageFile(context));
  }

  static String getMonthOfYear(String dateStr) {
    Calendar calendar = Calendar.getInstance();

    if (TextUtils.isEmpty(dateStr)) {
      return LocationManager.getInstance().getStringByResource(R.string.empty_profile_line);
    }

    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    try {
      Date date = sdf.parse(dateStr);
      calendar.setTime(date);
      // Calendar.MONTH counts from 0, hence the +1, so "2021-03-09" gives "3".
      return String.valueOf((calendar.get(Calendar.MONTH) + 1));
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return LocationManager.getInstance().getStringByResource(R.string.empty_profile_line);
  }

  /**
   * Gives relative time of a date to now
   * @param date UTC date
   * @return relative time string
   */
  static String getRelativeTime(String date) {
    // If the date can't be parsed, parseUtcCalendar stays at the current time, so the text
    // describes now instead of failing.
    CharSequence relativeTime = DateUtils.getRelativeTimeSpanString(parseUtcCalendar(date).getTimeInMillis());
    return String.valueOf(relativeTime);
  }

  /**
   * Get the Year part from dateStr
   *
   * @param dateStr The date string value in the format yyyy-MM-dd
   * @return The year part in the date string
   */
  static String getYear(String dateStr) {
    Calendar calendar = Calendar.getInstance();

    if (TextUtils.isEmpty(dateStr)) {
      return LocationManager.getInstance().getStringByResource(R.string.empty_profile_line);
    }

    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    try {
      Date date = sdf.parse(dateStr);
      calendar.setTime(date);
      return String.valueOf(calendar.get(Calendar.YEAR));
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return LocationManager.getInstance().getStringByResource(R.string.empty_profile_line);
  }

  /**
   * Reads the text as UTC into a Calendar of the default zone. On a parse error the calendar keeps
   * its initial value, the current time.
   */
  static Calendar parseUtcCalendar(String dateStr) {
    SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    Calendar calendar = Calendar.getInstance();
    try {
      calendar.setTime(sourceFormat.parse(dateStr));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return calendar;
  }

  public static String getClient() {
    // Joins manufacturer and model with a hyphen and logs the result at info level.
    String client = Build.MANUFACTURER + "-" + Build.MODEL;
    Log.i("OmoUtil", "getClient: " + client);
    return client;
  }

  public static String getDeviceId() {
    return getUniqueIdentifier();
  }

  public static File getFileFromUri(Context context, Uri uri) {
    DisplayImageOptions options = new DisplayImageOptions.Builder()
        .cacheOnDisk(true)
        .imageScaleType(ImageScaleType.EXACTLY)
        .considerExifParams(true)
        .build();
    // loadImageSync blocks the calling thread until the image is decoded, scaled and rotated per
    // its EXIF data. The result is then resized and written to a new cache file.
    Bitmap bitmap = ImageLoader.getInstance().loadImageSync(uri.toString(), options);
    return saveBitmapToCache(context, BitmapUtil.getResizedBitmap(bitmap));
  }

  /**
   * Returns a URI for the file last prepared by createTempImageFileUri, or names a new one if none
   * exists yet.
   */
  public static Uri getTempImageFileUri(Context context) {
    return toContentUri(context, getExternalImageFile(context));
  }

  public static String getUniqueIdentifier() {
    String uid = UniqueIdProvider.getInstance().getUniqueId();
    Log.i("OmoUtil", "getUniqueIdentifier: " + uid);

    return uid;
  }

  static JwtClaims parseJwtClaims(String jwt) throws InvalidJwtException {
    JwtConsumer jwtConsumer = new JwtConsumerBuilder()
        .setSkipAllValidators()
        .setDisableRequireSignature()
        .setSkipSignatureVerification()
        .build();

    return jwtConsumer.processToClaims(jwt);
  }

  /**
   * Unlike parseUtcCalendar, a failure returns null, which formatRelativeTime turns into "".
   */
  private static Date parseUtcDate(String dateStr) {
    SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    try {
      return sourceFormat.parse(dateStr);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return null;
  }

  @Nullable
  static Date parseDate(String dateStr) {
    // Empty and unparseable input both yield null.
    if (TextUtils.isEmpty(dateStr)) {
      return null;
    }

    SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd");
    try {
      return sourceFormat.parse(dateStr);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * Writes a quality-100 JPEG into the cache directory under a random UUID name with no extension.
   * On IOException the trace is printed and the file is still returned.
   */
  private static File saveBitmapToCache(Context context, Bitmap bitmap) {
    File file = new File(context.getCacheDir(), UUID.randomUUID().toString());
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
      out.flush();
      out.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return file;
  }

  static boolean isNetworkAvailable(Context context) {
    ConnectivityManager connectivityManager
        = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    // True only when an active network exists and reports connected.
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }

  /**
   * FileCopyCallable's work runs on the io scheduler, and its result or error arrives on the main
   * thread. Nothing runs until the Single is subscribed.
   */
  static Single<File> saveImageToGallery(File image) {
    return Single.fromCallable(new FileCopyCallable(image))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Copies into the public Pictures/OMO folder under the current millisecond time plus ".jpg".
   * mkdir creates only that last folder. IOException propagates to the caller.
   */
  static File copyToPicturesDirectory(File image) throws IOException {
    File picturesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
        "OMO/");
    if (!picturesDir.exists()) {
      picturesDir.mkdir();
    }

    File picture = new File(picturesDir, System.currentTimeMillis() + ".jpg");
    picture.createNewFile();

    copyFile(image, picture);
    return picture;
  }

  /**
   * Creates the images folder and its parents under the external cache if needed, then lazily
   * names the shared file. No file content is written here.
   */
  static File getExternalImageFile(Context context) {
    File mediaStorageDir = new File(context.getExternalCacheDir(), IMAGES);
    if (!mediaStorageDir.exists()) mediaStorageDir.mkdirs();

    if (null == tempImageFile) {
      tempImageFile = new File(mediaStorageDir, System.currentTimeMillis() + ".jpg");
    }

    return tempImageFile;
  }

  private static Uri toContentUri(Context context, File file) {
    String packageName = context.getPackageName();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return FileProvider.getUriForFile(context, packageName + ".provider", file);
    } else {
      return Uri.fromFile(file);
    }
  }

  /**
   * Copies the protobuf list into a new ArrayList the caller can modify; an empty input gives an
   * empty list.
   */
  static List<String> toStringList(ProtocolStringList protocolStringList) {
    ArrayList<String> list = new ArrayList<>();
    for (int i = 0; i < protocolStringList.size(); i++) {
      list.add(protocolStringList.get(i));
    }
    return list;
  }

  /**
   * Tints all of textColored and joins the parts with spaces: suffix "A", text "B", year "C" give
   * "A B C" with B tinted. For TAIWAN the tinted text is dropped, giving "A C".
   */
  static CharSequence buildTintedText(String textColored, String suffix, String year) {
    Spannable styledReviewText = new SpannableString(textColored);
    styledReviewText.setSpan(new ForegroundColorSpan(MotherlodeStyleImpl.getInstance().getScreenTintColor()), 0, styledReviewText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    if (LanguageManager.getInstance().getLanguage() == OmoLanguage.TAIWAN) {
      return TextUtils.concat(suffix, " ", year);
    } else {
      return TextUtils.concat(suffix, " ", styledReviewText, " ", year);
    }
  }

  /**
   * Buckets the elapsed milliseconds since the UTC time. Under 60,000, including future times,
   * gives the recently text. Under an hour gives minutes: 90,000 ms is 1 and uses format_min,
   * while 150,000 ms is 2 and uses format_mins. Hours follow the same rule below a day. Anything
   * older uses the format_date pattern, and unparseable input gives "".
   */
  static String formatRelativeTime(Context context, String time) {
    Date date = parseUtcDate(time);
    if (date != null) {
      long timeDifference = System.currentTimeMillis() - date.getTime();

      if (timeDifference < 60 * 1000) { // Less than 1 minute
        return LocationManager.getInstance().getStringByResource(R.string.format_recently);
      } else if (timeDifference < 60 * 60 * 1000) { // Less than 1 hour
        long minutes = timeDifference / (60 * 1000);
        if (minutes < 2) {
          return String.format(LocationManager.getInstance().getStringByResource(R.string.format_min), minutes);
        } else {
          return String.format(LocationManager.getInstance().getStringByResource(R.string.format_mins), minutes);
        }
      } else if (timeDifference < 24 * 60 * 60 * 1000) { // Less than 1 day
        long hours = timeDifference / (60 * 60 * 1000);
        if (hours < 2) {
          return String.format(LocationManager.getInstance().getStringByResource(R.string.format_hour), hours);
        } else {
          return String.format(LocationManager.getInstance().getStringByResource(R.string.format_hours), hours);
        }
      } else {
        SimpleDateFormat sdf = new SimpleDateFormat(LocationManager.getInstance().getStringByResource(R.string.format_date));
        return sdf.format(date);
      }
    }
    return "";
  }

  static SpannableString buildTaggedComment(omo.albefen.sdk.response_model.CommentModel comment) {
    SpannableString str = new SpannableString(comment.getText());
    for (TagModel tag : comment.getTags()) {
      // A tag whose start plus length runs past the text, such as start 8 and length 5 on 10
      // characters, is skipped rather than trimmed.
      if (tag.getRange().getStart() + tag.getRange().getLength() <= comment.getText().length()) {
        TagClickableSpan span = new TagClickableSpan(tag);
        int start = tag.getRange().getStart();
        int end = tag.getRange().getStart() + tag.getRange().getLength();
        str.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return str;
  }

  /**
   * Copies in 1 KB chunks until read returns -1. The destination is overwritten, and both streams
   * close even when an IOException propagates.
   */
  private static void copyFile(File source, File destination) throws IOException {

    try (FileInputStream inputStream = new FileInputStream(source);
         FileOutputStream outputStream = new FileOutputStream(destination)) {

      int length;
      byte[] buffer = new byte[1024];

      while ((length = inputStream.read(buffer)) > 0) {
        outputStream.write(buffer, 0, length);
      }
    }
  }
}
