/*
 * Shared query-string parameters for every request model, kept as public string fields that
 * callers set directly. Each constant holds the key name for the field spelled the same way, so
 * the pair maps one field to one query parameter. Subclasses add their own field and key pairs.
 */
package com.zalnodex.network.request;

public abstract class BaseRequestModel {

    /******* QueryString params **********/

    public String brandId;

    public static final String BRAND_ID = "brandId";
    public static final String PLATFORM = "platform";

    public String platform;

    public static final String S = "s";
    public static final String D = "d";
    public static final String CC = "cc";
    public static final String ISSUE_ID = "issueId";
    public static final String CDN_TOKEN = "cdnToken";
    public static final String QA = "qa";
    public static final String DEV = "dev";
    public static final String TG = "tg";
    public static final String MM = "mm";
    public static final String BUILD = "build";
    public static final String LANG = "lang";
    public static final String SOURCE = "source";
    public static final String FROM_S = "fromS";
    public static final String FROM_D = "fromD";
    public static final String FROM_CC = "fromCC";
    public static final String FROM_RELATED_ML_ARTICLE_ID= "fromRelatedMLArticleId";

    /**
     * Unlike the other fields here, it has no matching key constant in this class.
     */
    public String templatePath;
    public String cdnToken;
    public String s;
    public String d;
    public String cc;
    public String issueId;
    public String qa;
    public String dev;
    public String tg;
    public String build;
    public String lang;
    public String mm;
    public String source;
    public String fromS;
    public String fromD;
    public String fromCC;
    /**
     * Deprecated, but still a public field that subclasses and callers can set.
     */
    @Deprecated
    public String fromRelatedMLArticleId;
}
