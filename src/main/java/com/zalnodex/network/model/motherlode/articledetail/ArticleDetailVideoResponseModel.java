/*
 * Wraps one untyped content value that callers read through getContent.
 */
package com.zalnodex.network.model.motherlode.articledetail;

public class ArticleDetailVideoResponseModel {
    private Object content;

    public ArticleDetailVideoResponseModel() {
    }

    public Object getContent() {
        return content;
    }
}
