/*
 * Reads and writes saved favorite articles in one SQLite table through the QueryRequest builder.
 * addFavorite turns an ArticleDetailModel into a News and stores it as JSON with the current time.
 * Later queries page through rows newest first by that time or match rows on mlArticleId. Because
 * the builder keeps its clauses between calls, each method sets where and whereArgs itself.
 * Methods that return the builder leave execution to the caller via querySync or queryAsync.
 */
package com.zalnodex.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalnodex.databasemodel.FavoriteDbItem;
import com.zalnodex.network.model.motherlode.article.MediaGroup;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.nga.MediaImage;
import com.zalnodex.nga.MediaVideo;
import com.zalnodex.nga.NGADbManager;
import com.zalnodex.nga.News;

import java.util.ArrayList;
import java.util.Calendar;

public class FavoriteQueryRequest extends QueryRequest<FavoriteDbItem> {

  /**
   * Both constructors pin the table name, and from() is overridden so it stays fixed.
   */
  public FavoriteQueryRequest(NGADbManager ngaDbManager) {
    super(ngaDbManager);
    table = FavoriteDbItem.TABLE_NEWS_FAVORITE;
  }

  public FavoriteQueryRequest(SQLiteDatabase database) {
    super((database));
    table = FavoriteDbItem.TABLE_NEWS_FAVORITE;
  }

  // add more favorite newsItem
  public long addFavorite(ArticleDetailModel articleDetailModel) {
    News favoriteArticle = new News();

    try {
      // A non-numeric brand id falls back to the current time in milliseconds narrowed to int,
      // which keeps only its low 32 bits.
      int articleId = Integer.parseInt(articleDetailModel.getBrandArticleId());
      favoriteArticle.setArticleId(articleId);
    } catch (NumberFormatException e) {
      e.printStackTrace();
      favoriteArticle.setArticleId((int) System.currentTimeMillis());
    }
    favoriteArticle.setMlArticleId(articleDetailModel.getMlArticleId());

    // Display time wins over publish date; a non-numeric value makes parseLong throw
    // NumberFormatException out of this method.
    if (!TextUtils.isEmpty(articleDetailModel.getDisplayTime())) {
      favoriteArticle.setPublishDate(Long.parseLong(articleDetailModel.getDisplayTime()));
    } else if (!TextUtils.isEmpty(articleDetailModel.getPubDate())) {
      favoriteArticle.setPublishDate(Long.parseLong(articleDetailModel.getPubDate()));
    }
    favoriteArticle.setTitle(articleDetailModel.getTitle());

    ArrayList<MediaGroup> videoList = articleDetailModel.getMediaGroupFilterByVideoType();
    ArrayList<MediaGroup> imageList = articleDetailModel.getMediaGroupFilterByImageType();

    // Videos keep a preview image and a URL, images only their large path; a null list skips that
    // media kind.
    if (videoList != null) {
      for (MediaGroup videoEntity : videoList) {
        MediaVideo mediaVideo = new MediaVideo();
        mediaVideo.setImg(videoEntity.getLargePath());
        mediaVideo.setVideo(videoEntity.getUrl());
        favoriteArticle.addVideo(mediaVideo);
      }
    }

    if (imageList != null) {
      for (MediaGroup imageEntity : imageList) {
        MediaImage image = new MediaImage();
        image.setImg(imageEntity.getLargePath());
        favoriteArticle.addImage(image);
      }
    }

    ContentValues values = new ContentValues();
    values.put(FavoriteDbItem.COLUMN_ARTICLE_ID, favoriteArticle.getArticleId());
    values.put(FavoriteDbItem.COLUMN_CONTENT, new Gson().toJson(favoriteArticle));
    // The insert time, not the publish date, is what the paging queries sort and compare on.
    values.put(FavoriteDbItem.COLUMN_IMPORT_DATE, Calendar.getInstance().getTimeInMillis());

    values.put(FavoriteDbItem.COLUMN_ML_ARTICLE_ID, favoriteArticle.getMlArticleId());
    // New favorites start valid; the two validity setters toggle this flag later.
    values.put(FavoriteDbItem.COLUMN_ML_IS_VALID, 1);

    // Returns the new row id, or -1 when the insert fails or no table is set.
    return super.insert(values);
  }


  private void fillMlArticleIds(String sitePrefix) {
    // Backfills rows whose mlArticleId is null or empty with prefix, underscore and articleId, so
    // article 42 with prefix 1 becomes 1_42. Each update matches on articleId, so rows sharing
    // that id are updated together.
    ArrayList<FavoriteDbItem> favorite = super.where(FavoriteDbItem.COLUMN_ML_ARTICLE_ID + " IS NULL OR " + FavoriteDbItem.COLUMN_ML_ARTICLE_ID + " = ''").whereArgs(null).querySync();
    if (favorite == null) return;
    for (FavoriteDbItem favoriteDbItem : favorite) {
      ContentValues values = new ContentValues();
      values.put(FavoriteDbItem.COLUMN_ML_ARTICLE_ID, sitePrefix + "_" + favoriteDbItem.getArticleId());
      super.where(FavoriteDbItem.COLUMN_ARTICLE_ID + " = '" + favoriteDbItem.getArticleId() + "'").whereArgs(null).update(values);
    }
  }

  public void migrationFromNGA() {
    fillMlArticleIds("1");
  }

  public void migrationToMotherLode() {
    fillMlArticleIds("1");
  }

  /**
   * Ignores the argument and returns this, keeping the favorites table fixed.
   */
  @Override
  public final QueryRequest<FavoriteDbItem> from(String table) {
    return this;
  }

  public QueryRequest<FavoriteDbItem> getFavoriteNews() {
    // First page, the 20 most recently saved rows; where(null) and whereArgs(null) clear clauses
    // left by earlier calls on this instance.
    return where(null).whereArgs(null).orderBy(FavoriteDbItem.COLUMN_IMPORT_DATE + " DESC").limit(20);
  }

  public QueryRequest<FavoriteDbItem> getFavoriteNewsNextOf(String MLArticleId) {
    if (TextUtils.isEmpty(MLArticleId)) {
      return getFavoriteNews();
    }
    // The subquery fetches the anchor row's import date, and only rows strictly older form the
    // next page. An anchor saved at 5000 yields up to 20 rows with importDate below 5000. A
    // missing anchor compares against NULL and yields no rows.
    String importDateSubquery = "select " + FavoriteDbItem.COLUMN_IMPORT_DATE + " from '" + FavoriteDbItem.TABLE_NEWS_FAVORITE + "' where " + FavoriteDbItem.COLUMN_ML_ARTICLE_ID + " = ?";
    return where(FavoriteDbItem.COLUMN_IMPORT_DATE + "<(" + importDateSubquery + ")")
        .whereArgs(new String[]{MLArticleId})
        .orderBy(FavoriteDbItem.COLUMN_IMPORT_DATE + " DESC")
        .limit(20);
  }

  // Article is Favorite Article
  public boolean isFavoriteArticle(String articleId) {
    // The match is on mlArticleId, whatever the parameter is called.
    ArrayList<FavoriteDbItem> list = super.where(FavoriteDbItem.COLUMN_ML_ARTICLE_ID + "=?").whereArgs(new String[]{String.valueOf(articleId)}).querySync();
    return list != null && !list.isEmpty();
  }

  public boolean removeFavoriteArticle(String articleId) {
    if (TextUtils.isEmpty(articleId)) return false;
    long count = super.where(FavoriteDbItem.COLUMN_ML_ARTICLE_ID + "=?").whereArgs(new String[]{articleId}).delete();
    return count > 0;
  }

  public boolean setArticleIsNotValid(String articleId) {
    if (TextUtils.isEmpty(articleId)) return false;
    ContentValues values = new ContentValues();
    values.put(FavoriteDbItem.COLUMN_ML_IS_VALID, 0);
    long count = super.where(FavoriteDbItem.COLUMN_ML_ARTICLE_ID + "=?").whereArgs(new String[]{articleId}).update(values);
    return count > 0;
  }

  public boolean setArticleIsValid(String articleId) {
    if (TextUtils.isEmpty(articleId)) return false;
    ContentValues values = new ContentValues();
    values.put(FavoriteDbItem.COLUMN_ML_IS_VALID, 1);
    long count = super.where(FavoriteDbItem.COLUMN_ML_ARTICLE_ID + "=?").whereArgs(new String[]{articleId}).update(values);
    return count > 0;
  }

  /**
   * Returns the first row matching mlArticleId, or null for an empty id, no match or a failed
   * query.
   */
  public FavoriteDbItem getFavoriteNews(String mlArticleId) {
    if (TextUtils.isEmpty(mlArticleId)) return null;
    ArrayList<FavoriteDbItem> list = super.where(FavoriteDbItem.COLUMN_ML_ARTICLE_ID + "=?").whereArgs(new String[]{mlArticleId}).querySync();
    return (list == null || list.isEmpty()) ? null : list.get(0);
  }
  @Override
  protected FavoriteDbItem parseRow(Cursor cursor) {
    FavoriteDbItem item = new FavoriteDbItem();
    item.setArticleId(cursor.getInt(cursor.getColumnIndex(FavoriteDbItem.COLUMN_ARTICLE_ID)));
    item.setContent(cursor.getString(cursor.getColumnIndex(FavoriteDbItem.COLUMN_CONTENT)));
    item.setImportDate(cursor.getLong(cursor.getColumnIndex(FavoriteDbItem.COLUMN_IMPORT_DATE)));
    item.setMlArticleId(cursor.getString(cursor.getColumnIndex(FavoriteDbItem.COLUMN_ML_ARTICLE_ID)));
    item.setMlIsValid(cursor.getInt(cursor.getColumnIndex(FavoriteDbItem.COLUMN_ML_IS_VALID)));
    return item;
  }
}
