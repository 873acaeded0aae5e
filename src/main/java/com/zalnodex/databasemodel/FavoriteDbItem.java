/*
 * Holds one row of the favorites table and names that table and its columns for the query code.
 * content carries a Gson-serialized News. importDate is the insert time in milliseconds, which is
 * used for ordering. mlArticleId is the key that lookups, deletes and validity updates match on,
 * and the query code sets mlIsValid to 1 or 0. Setters return the same object so calls can be
 * chained.
 */
package com.zalnodex.databasemodel;

public class FavoriteDbItem {
    public static final String TABLE_NEWS_FAVORITE = "table_news_favorite";
    public static final String COLUMN_ARTICLE_ID = "articleId";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_IMPORT_DATE = "importDate";

    public static final String COLUMN_ML_ARTICLE_ID = "mlArticleId";
    public static final String COLUMN_ML_IS_VALID = "mlIsValid";

    public int articleId;
    public String content;
    public long importDate;

    public String mlArticleId;
    public int mlIsValid;

    public int getArticleId() {
        return articleId;
    }

    public String getContent() {
        return content;
    }

    public long getImportDate() {
        return importDate;
    }

    public String getMlArticleId() {
        return mlArticleId;
    }

    public int getMlIsValid() {
        return mlIsValid;
    }

    public FavoriteDbItem setArticleId(int articleId) {
        this.articleId = articleId;
        return this;
    }

    public FavoriteDbItem setContent(String content) {
        this.content = content;
        return this;
    }

    public FavoriteDbItem setImportDate(long importDate) {
        this.importDate = importDate;
        return this;
    }

    public FavoriteDbItem setMlArticleId(String mlArticleId) {
        this.mlArticleId = mlArticleId;
        return this;
    }

    public FavoriteDbItem setMlIsValid(int mlIsValid) {
        this.mlIsValid = mlIsValid;
        return this;
    }
}
