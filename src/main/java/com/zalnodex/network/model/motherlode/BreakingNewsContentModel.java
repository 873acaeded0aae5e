/*
 * Holds the content part of a breaking-news response: the marquee entries plus the query they were
 * fetched with.
 */
package com.zalnodex.network.model.motherlode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BreakingNewsContentModel {

    /**
     * Starts as null, not as an empty list, so getMarquees returns null when the marquees key is
     * absent.
     */
    @SerializedName("marquees")
    @Expose
    private List<BreakingNewsMarqueeModel> marquees = null;
    @SerializedName("query")
    @Expose
    private BreakingNewsQueryModel query;

    public List<BreakingNewsMarqueeModel> getMarquees() {
        return marquees;
    }

    public BreakingNewsQueryModel getQuery() {
        return query;
    }

    public void setMarquees(List<BreakingNewsMarqueeModel> marquees) {
        this.marquees = marquees;
    }

    public void setQuery(BreakingNewsQueryModel query) {
        this.query = query;
    }

}
