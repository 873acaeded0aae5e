/*
 * Query parameters for an article detail request, on top of the shared BaseRequestModel
 * parameters.
 */
package com.zalnodex.network.request;

public class ArticleDetailRequestModel extends BaseRequestModel {

    public static final String BRAND_ARTICLE_ID = "brandArticleId";
    public static final String ISSUE_ID = "issueId";
    public static final String SIDE_MENU_ID = "sideMenuId";
    public static final String ML_ARTICLE_ID = "mlArticleId";
    public static final String IS_COLUMN = "isColumn";

    public String brandArticleId;
    public String mlArticleId;
    /**
     * Hides BaseRequestModel.issueId, so a value written through a base-class reference lands in a
     * different field than this one.
     */
    public String issueId;
    public String sideMenuId;
    public String isColumn;
}
