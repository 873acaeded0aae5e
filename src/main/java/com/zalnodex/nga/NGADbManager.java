/*
 * SQLite helper for the app database, exposed as one lazily created process-wide instance. The
 * constructor fills a map from table name to CREATE statement that onCreate, onUpgrade and
 * rebuildTable all read, so that map must hold every table before any of them runs. onUpgrade
 * migrates older files step by step by falling through version cases. The favorite methods hand
 * their work to FavoriteQueryRequest.
 */
package com.zalnodex.nga;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.zalnodex.MainApplication;
import com.zalnodex.db.FavoriteQueryRequest;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class NGADbManager extends SQLiteOpenHelper {
	public static final String TABLE_SECTION = "table_section";
	public static final String TABLE_LAST_UPDATED = "table_last_updated";
	public static final String TABLE_NEWS = "table_news";
	public static final String TABLE_NEWS_READ = "table_news_read";
	public static final String TABLE_NETWORK = "table_network";

	static NGADbManager instance;

	/**
	 * synchronized so that concurrent first calls still create only one instance, built on the
	 * application context.
	 */
	public static synchronized NGADbManager getInstance() {
		if (instance == null) instance = new NGADbManager(MainApplication.getInstance());
		return instance;
	}

	/**
	 * Table name to CREATE TABLE statement; it holds the current schema and is also used to
	 * recreate tables during upgrades.
	 */
	private final Map<String, String> tableSchemas;

	private NGADbManager(Context context) {
		// Database file and schema version 4; opening a file with a lower version runs onUpgrade
		// with its old number.
		super(context, "appledaily.db", null, 4);

		tableSchemas = new HashMap<String, String>();
		tableSchemas.put(TABLE_SECTION, "CREATE TABLE "
		        + TABLE_SECTION
		        + "( sectionId INTEGER, parentId INTEGER, sectionName TEXT, PRIMARY KEY(sectionId, parentId));");
		tableSchemas.put(TABLE_LAST_UPDATED, "CREATE TABLE "
		        + TABLE_LAST_UPDATED
		        + "( typeId INTEGER, sectionId INTEGER, updateDate INTEGER, localUpdateDate INTEGER, UNIQUE(typeId, sectionId) ON CONFLICT REPLACE);");
		tableSchemas.put(TABLE_NEWS, "CREATE TABLE " + TABLE_NEWS
		        + "( typeId INTEGER, issueId INTEGER, sectionId INTEGER, articleId INTEGER, content TEXT);");
		tableSchemas.put(TABLE_NEWS_READ, "CREATE TABLE " + TABLE_NEWS_READ
		        + "( articleId INTEGER UNIQUE, importDate INTEGER);");
		// This table has no name constant; the literal is repeated in the upgrade code.
		tableSchemas.put("table_news_favorite", "CREATE TABLE table_news_favorite"
		        + "( articleId INTEGER UNIQUE, content TEXT, importDate INTEGER, mlArticleId TEXT, mlIsValid INTEGER DEFAULT -1);");
		// Rows with an equal importDate replace each other.
		tableSchemas.put(TABLE_NETWORK,
		        "CREATE TABLE " + TABLE_NETWORK
		                + "( date INTEGER, networkType INTEGER, dataType INTEGER, dataSize INTEGER, importDate INTEGER,"
		                + " UNIQUE(importDate) ON CONFLICT REPLACE);");
	}

	/**
	 * A null article is ignored.
	 */
	public void addFavoriteArticle(ArticleDetailModel article) {
		if (article == null) return;

		new FavoriteQueryRequest(this).addFavorite(article);
	}

	/**
	 * Empty or null ids return false without touching the database.
	 */
	public boolean isFavoriteArticle(String articleId) {
		if (TextUtils.isEmpty(articleId)) return false;

		return new FavoriteQueryRequest(this).isFavoriteArticle(articleId);
	}

	public boolean isFieldExist(SQLiteDatabase db, String tableName, String fieldName) {
		Cursor c = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
		// each row of table_info describes one column; its "name" holds the column name
		boolean exists = false;
		int nameIndex = c.getColumnIndex("name");
		while (nameIndex >= 0 && c.moveToNext()) {
			if (TextUtils.equals(fieldName, c.getString(nameIndex))) {
				exists = true;
				break;
			}
		}
		c.close();

		return exists;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		LogUtil.DEBUG("Database", ": onCreate()");
		// HashMap order is unspecified; none of these tables refers to another, so the creation
		// order does not matter.
		for (Map.Entry<String, String> tableSchema : tableSchemas.entrySet())
			db.execSQL(tableSchema.getValue());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		LogUtil.DEBUG("Database", ": onUpgrade() @ " + oldVersion + " -> " + newVersion);
		// No case ends with break, so each version runs every later step too: from 1, all three
		// steps run; from 3, only the rebuild step runs.
		switch (oldVersion) {
			case 1:
				// Version 1 files lack the network table.
				db.execSQL(tableSchemas.get(TABLE_NETWORK));

			case 2:
				// Skips columns that already exist, then migrates favorites using the open db
				// instead of this helper.
				addFavoriteColumns(db);

				new FavoriteQueryRequest(db).migrationFromNGA();

			case 3:
				// On other builds the version 3 step does nothing and the tables keep their old
				// layout.
				if (Utils.isTWML()) {
					// rebuild the table fields
					rebuildTable(db, TABLE_SECTION, "sectionId", "parentId", "sectionName");
					rebuildTable(db, TABLE_NEWS, "typeId", "issueId", "sectionId", "articleId", "content");
					// Only these three columns are copied, so mlArticleId and mlIsValid go back to
					// their defaults of null and -1 before the migration below runs.
					rebuildTable(db, "table_news_favorite", "articleId", "content", "importDate");
					new FavoriteQueryRequest(db).migrationToMotherLode();

					db.execSQL("DROP TABLE IF EXISTS table_push_cache");
				}
	}
	}

	private void addFavoriteColumns(SQLiteDatabase db) {
		if (!isFieldExist(db, "table_news_favorite", "mlArticleId"))
			db.execSQL("ALTER TABLE table_news_favorite ADD COLUMN mlArticleId TEXT;");
		if (!isFieldExist(db, "table_news_favorite", "mlIsValid"))
			db.execSQL("ALTER TABLE table_news_favorite ADD COLUMN mlIsValid INTEGER DEFAULT -1;");
	}

	/**
	 * Renames the table to name_v1, creates it again from tableSchemas, copies the listed columns
	 * across, then drops the copy. Columns that are not listed take their defaults, and tableName
	 * must be a key of tableSchemas.
	 */
	private void rebuildTable(SQLiteDatabase db, String tableName, String... fieldNames) {
		db.execSQL("ALTER TABLE " + tableName + " RENAME TO " + tableName + "_v1");
		db.execSQL(tableSchemas.get(tableName));

		StringBuilder builder = new StringBuilder();
		// Joins the names with ", ", e.g. ("articleId", "content") becomes "articleId, content",
		// and the same list is used for the INSERT and the SELECT.
		for (int i = 0; i < fieldNames.length; i++) {
			builder.append(fieldNames[i]);
			if (i < fieldNames.length - 1) builder.append(", ");
		}
		db.execSQL("INSERT INTO " + tableName + " (" + builder.toString() + ") SELECT " + builder.toString()
		        + " FROM " + tableName + "_v1");

		db.execSQL("DROP TABLE " + tableName + "_v1");
	}

	/**
	 * Empty or null ids return false without querying.
	 */
	public boolean removeFavoriteArticle(String articleId) {
		if (TextUtils.isEmpty(articleId)) return false;

		return new FavoriteQueryRequest(this).removeFavoriteArticle(articleId);
	}
}
