/*
 * Paging parameters for an article list request, added to the shared base parameters.
 */
package com.zalnodex.network.request;

public class ArticleListRequestModel extends BaseRequestModel {

    public static final String START = "start";
    public static final String OFFSET = "offset";

    public String start;
    public String offset;
}
