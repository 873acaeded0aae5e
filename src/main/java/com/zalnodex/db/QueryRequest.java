/*
 * Accumulates query clauses on a reusable builder and runs them against SQLite, either
 * synchronously or through an AsyncTask that reports to a callback. Subclasses set table and turn
 * each cursor row into an item via parseRow. The database is either passed in or fetched from
 * NGADbManager on the first operation, then kept for all later ones. Clauses persist on the
 * instance, so a query that needs none must clear what earlier calls set.
 */
package com.zalnodex.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.zalnodex.nga.NGADbManager;

import java.util.ArrayList;

public abstract class QueryRequest<T> {
  protected NGADbManager ngaDbManager;
  protected SQLiteDatabase db;
  public String table;
  public String limit, selection, orderBy, groupBy, having;
  public String[] columns, selectionArgs;
  private QueryTask task;
  private QueryCallback callback;

  public QueryRequest(NGADbManager ngaDbManager) {
    this.ngaDbManager = ngaDbManager;
  }

  public QueryRequest(SQLiteDatabase database) {
    this.db = database;
  }

  public abstract QueryRequest<T> from(String table);

  public QueryRequest<T> groupBy(String groupBy) {
    this.groupBy = groupBy;
    return this;
  }

  public QueryRequest<T> having(String having) {
    this.having = having;
    return this;
  }

  public QueryRequest<T> limit(int limit) {
    // Negative limits clamp to "0"; the value is stored as text because SQLiteDatabase.query takes
    // the limit as a string.
    this.limit = String.valueOf(Math.max(0, limit));
    return this;
  }

  public QueryRequest<T> where(String selection) {
    this.selection = selection;
    return this;
  }

  public QueryRequest<T> orderBy(String orderBy) {
    this.orderBy = orderBy;
    return this;
  }

  public QueryRequest<T> whereArgs(String[] selectionArgs) {
    this.selectionArgs = selectionArgs;
    return this;
  }

  public QueryRequest columns(String[] columns) {
    this.columns = columns;
    return this;
  }

  /**
   * Returns -1 with no table set; otherwise returns SQLiteDatabase.insert's row id, which is -1 on
   * failure.
   */
  protected synchronized long insert(ContentValues values) {
    if (TextUtils.isEmpty(table)) {
      return -1;
    }
    if (db == null) {
      db = ngaDbManager.getWritableDatabase();
    }
    return db.insert(table, null, values);
  }

  protected synchronized long update(ContentValues values) {
    if (TextUtils.isEmpty(table)) {
      return -1;
    }
    if (db == null) {
      db = ngaDbManager.getWritableDatabase();
    }
    // Uses the selection and arguments already on the builder, so they must be set before calling.
    return db.update(table, values, selection, selectionArgs);
  }

  protected synchronized long delete() {
    if (TextUtils.isEmpty(table)) {
      return 0;
    }
    if (db == null) {
      db = ngaDbManager.getWritableDatabase();
    }
    return db.delete(table, selection, selectionArgs);
  }

  @SuppressWarnings("unchecked")
  private <T> ArrayList<T> queryRows() throws Exception {
    if (TextUtils.isEmpty(table)) {
      return null;
    }
    if (db == null) {
      db = ngaDbManager.getReadableDatabase();
    }
    ArrayList<T> list = new ArrayList<T>();
    try {
      Cursor cState = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
      if (cState != null) {
        try {
          if (cState.moveToFirst()) {
            do {
              list.add((T) parseRow(cState));
            } while (cState.moveToNext());
          }
        } finally {
          cState.close();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    }
    return list;
  }

  protected abstract T parseRow(Cursor c);

  public QueryRequest<T> queryAsync(QueryCallback<T> callback) {
    if (callback == null)
      return this;
    // A new request cancels any task still running, and the callback field is shared, so only the
    // latest caller is notified.
    this.callback = callback;
    if (task != null) {
      task.cancel(true);
    }
    task = new QueryTask();
    task.execute();
    return this;
  }

  @SuppressWarnings("unchecked")
  public <T> ArrayList<T> querySync() {
    try {
      return queryRows();
    } catch (Exception e) {
      return null;
    }
  }

  public void cancel() {
    // Clearing the callback drops the result even if the task has already finished its background
    // work.
    callback = null;
    if (task != null && !task.isCancelled()) {
      task.cancel(true);
    }
  }

  public boolean isCanceled() {
    // Reports true when no async query has been started.
    return task != null ? task.isCancelled() : true;
  }

  private class QueryTask extends AsyncTask<Void, Double, ArrayList<T>> {

    private Handler handler;

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      // Created on the thread that called execute, so errors posted to it are delivered there.
      handler = new Handler();
    }

    @Override
    protected ArrayList<T> doInBackground(Void... params) {
      try {
        return queryRows();
      } catch (final Exception e) {
        // After an error is posted the method still returns null, so an uncancelled task also
        // delivers onQueryCompleted(null) after onQueryError.
        if (handler != null && !isCancelled()) {
          handler.post(new Runnable() {
            @Override
            public void run() {
              if (callback != null) callback.onQueryError(e);
            }
          });
        }
      }
      return null;
    }

    @Override
    protected void onPostExecute(ArrayList<T> result) {
      super.onPostExecute(result);
      if (callback != null) {
        callback.onQueryCompleted(result);
      }
    }
  }

  public interface QueryCallback<T> {

    void onQueryCompleted(ArrayList<T> queryResult);

    void onQueryError(Exception e);
  }


}
