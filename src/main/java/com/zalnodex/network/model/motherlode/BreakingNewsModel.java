/*
 * Top-level breaking-news response: a state string next to the content object, which in turn holds
 * the marquees and the query. Both fields are null when their keys are absent.
 */
package com.zalnodex.network.model.motherlode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BreakingNewsModel {

    @Expose
    @SerializedName("content")
    private BreakingNewsContentModel content;
    @SerializedName("state")
    @Expose
    private String state;

    public BreakingNewsContentModel getContent() {
        return content;
    }

    public String getState() {
        return state;
    }

    public void setContent(BreakingNewsContentModel content) {
        this.content = content;
    }

    public void setState(String state) {
        this.state = state;
    }

}
