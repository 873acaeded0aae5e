/*
 * Wraps a search response: a state string and a Content holding the query and its result, where
 * the result reuses ArticleListResponseModel.
 */
package com.zalnodex.network.model.motherlode;

import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;

public class SearchListResponseModel {

    private Content content;
    private String state;

    public Content getContent() {
        return content;
    }

    public String getState() {
        return state;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setState(String state) {
        this.state = state;
    }

    public class Content{
        Query query;
        ArticleListResponseModel queryResult;

        public Query getQuery() {
            return query;
        }

        public ArticleListResponseModel getQueryResult() {
            // A missing result is replaced by a new empty ArticleListResponseModel that is kept,
            // so callers never get null and later calls return the same object.
            if(queryResult==null)queryResult = new ArticleListResponseModel();
            return queryResult;
        }

        public void setQuery(Query query) {
            this.query = query;
        }

        public void setQueryResult(ArticleListResponseModel queryResult) {
            this.queryResult = queryResult;
        }
    }

    public class Query {
        /**
         * Package-private, so only code in this package can read the keyword.
         */
        String KeyWord;
    }

}
