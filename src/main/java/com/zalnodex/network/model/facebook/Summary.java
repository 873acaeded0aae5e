/*
 * Gson model for a comment summary: @SerializedName maps the key total_count onto totalCount, and
 * @Expose keeps both fields when Gson only handles exposed fields.
 */
package com.zalnodex.network.model.facebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Summary {

    @SerializedName("order")
    @Expose
    private String order;
    /**
     * Boxed Integer, so an absent count stays null rather than 0.
     */
    @SerializedName("total_count")
    @Expose
    private Integer totalCount;

    /**
     * @return The order
     */
    public String getOrder() {
        return order;
    }

    /**
     * @param order The order
     */
    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * @return The totalCount
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * @param totalCount The total_count
     */
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}
